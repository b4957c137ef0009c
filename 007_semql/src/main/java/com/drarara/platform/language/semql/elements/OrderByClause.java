/*
 * Holds the ordered terms of an ORDER BY clause and prints them as ORDER BY followed by the terms
 * joined with a comma and a space.
 */
package com.drarara.platform.language.semql.elements;

import com.drarara.commons.util.lang.StringUtils;

import java.util.Collections;
import java.util.List;

public final class OrderByClause
{
  /**
   * The order by expressions are the terms in the clause language.
   */
  private final List<OrderByExpr> mOrderByExprs;

  public OrderByClause(
    List<OrderByExpr> orderByExpres)
  {
    super();
    // The list is wrapped, not copied, so later changes to the caller's list still show; a null
    // argument fails here.
    mOrderByExprs = Collections.unmodifiableList(orderByExpres);
  }

  public List<OrderByExpr> getOrderByExprs()
  {
    return mOrderByExprs;
  }

  @Override
  public String toString ()
  {
    StringBuilder sb = new StringBuilder();
    sb.append("ORDER BY ")
      .append(StringUtils.join(mOrderByExprs, ", "));
    return sb.toString ();
  }
  
}
