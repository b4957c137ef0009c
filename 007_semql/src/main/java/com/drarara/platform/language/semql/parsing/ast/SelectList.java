/*
 * Represents what a SELECT returns: either the star form or an explicit list of select items,
 * chosen through two factories over private constructors. The star form has no children and an
 * empty item list, so callers should test isStar before relying on getSelectExprs.
 */
package com.drarara.platform.language.semql.parsing.ast;

import com.drarara.commons.util.collections.ListUtil;
import com.drarara.commons.util.lang.StringUtils;

import java.util.Collections;
import java.util.List;

public class SelectList
      extends AbstractLanguageElement
{
   private final List<SelectExpr> selectExprs;

   private final boolean selectStar;

   public static SelectList selectStar(Position position)
   {
      return new SelectList(position);
   }

   public static SelectList selectList(List<SelectExpr> selectExprs, Position position)
   {
      return new SelectList(position, selectExprs);
   }

   private SelectList(Position position)
   {
      super(position);
      this.selectStar = true;
      // An empty list rather than null, so iterating over the items works for the star form too.
      this.selectExprs = Collections.emptyList();
   }

   private SelectList(Position position, List<SelectExpr> selectExprs)
   {
      super(position, selectExprs);
      this.selectExprs = ListUtil.immutableCopy(selectExprs);
      // This flag alone decides the star form; an explicit list is never treated as star, even
      // when it is empty.
      this.selectStar = false;
   }

   public List<SelectExpr> getSelectExprs()
   {
      return selectExprs;
   }

   public boolean isStar()
   {
      return selectStar;
   }

   @Override
   public String toSemQL()
   {
      if (selectStar)
      {
         return "*";
      }
      else
      {
         // Items are joined with a comma and a space in list order, for example 'a, b x'.
         return StringUtils.join(selectExprs, ", ", TO_SEMQL_APPENDER);
      }
   }

}
