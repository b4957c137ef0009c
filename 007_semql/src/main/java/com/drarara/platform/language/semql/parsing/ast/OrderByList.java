/*
 * Holds the ordered items of an ORDER BY clause and renders them in list order, separated by a
 * comma and a space.
 */
package com.drarara.platform.language.semql.parsing.ast;

import com.drarara.commons.util.collections.ListUtil;
import com.drarara.commons.util.lang.StringUtils;

import java.util.List;

public final class OrderByList 
      extends AbstractLanguageElement
{

   private final List<OrderByExpr> orderByExprs;

   public OrderByList(List<OrderByExpr> orderByExpres, Position position)
   {
      super(position, orderByExpres);
      // The base element receives the caller's list as children, while the field keeps the result
      // of ListUtil.immutableCopy.
      this.orderByExprs = ListUtil.immutableCopy(orderByExpres);
   }

   public List<OrderByExpr> getOrderByExprs()
   {
      return orderByExprs;
   }

   @Override
   public String toSemQL()
   {
      // Each item renders through its own toSemQL, for example 'a ASC, b DESC NULLS LAST'.
      return StringUtils.join(orderByExprs, ", ", TO_SEMQL_APPENDER);
   }

}
