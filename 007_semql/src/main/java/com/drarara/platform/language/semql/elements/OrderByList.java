/*
 * Ordered list of ORDER BY items, rendered comma-separated, such as a ASC, b DESC NULLS FIRST.
 */
package com.drarara.platform.language.semql.elements;

import com.drarara.commons.util.collections.ListUtil;
import com.drarara.commons.util.lang.StringUtils;

import java.util.List;

public final class OrderByList extends AbstractLanguageElement {
  private final List<OrderByExpr> orderByExprs;

  public OrderByList(List<OrderByExpr> orderByExpres, Position position) {
    super(position, orderByExpres);
    // The caller's list is passed to the base as children, while the getter and rendering use the
    // list made by ListUtil.immutableCopy.
    orderByExprs = ListUtil.immutableCopy(orderByExpres);
  }

  public List<OrderByExpr> getOrderByExprs() {
    return orderByExprs;
  }

  @Override
  public String toSemQL() {
    return StringUtils.join(orderByExprs, ", ", TO_SEMQL_APPENDER);
  }
}
