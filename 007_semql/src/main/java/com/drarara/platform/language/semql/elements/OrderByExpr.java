/*
 * One ORDER BY item: an expression, a direction and a null placement. It can only be built through
 * the four asc and desc factories, which use DEFAULT null placement when none is given. Rendering
 * always writes ASC or DESC, and adds NULLS FIRST or NULLS LAST only for a placement other than
 * DEFAULT.
 */
package com.drarara.platform.language.semql.elements;

import com.google.common.base.Preconditions;

public class OrderByExpr extends AbstractLanguageElement {

  private final IExpression expression;
  private final boolean descending;
  private final NullsOrdering nullsOrdering;

  public static OrderByExpr asc(Position orderByExpressionPosition, IExpression expression) {
    return OrderByExpr.asc(orderByExpressionPosition, expression, NullsOrdering.DEFAULT);
  }

  public static OrderByExpr asc(Position orderByExpressionPosition, IExpression expression, NullsOrdering nullsOrdering) {
    return new OrderByExpr(orderByExpressionPosition, expression, false, nullsOrdering);
  }

  public static OrderByExpr desc(Position orderByExpressionPosition, IExpression expression, NullsOrdering nullsOrdering) {
    return new OrderByExpr(orderByExpressionPosition, expression, true, nullsOrdering);
  }

  public static OrderByExpr desc(Position orderByExpressionPosition, IExpression expression) {
    return OrderByExpr.desc(orderByExpressionPosition, expression, NullsOrdering.DEFAULT);
  }

  /**
   * Private constructor; all four factories end here, passing the direction as the flag.
   */
  private OrderByExpr(Position orderByExpressionPosition, IExpression expression, boolean descending, NullsOrdering nullsOrdering) {
    super(orderByExpressionPosition, expression);
    this.expression = expression;
    this.descending = descending;
    // A null placement is rejected here with a NullPointerException, so the switch in toSemQL
    // always has a value.
    this.nullsOrdering = Preconditions.checkNotNull(nullsOrdering);
  }

  public IExpression getExpression() {
    return expression;
  }

  public boolean isDescending() {
    return descending;
  }

  public NullsOrdering getNullsOrdering() {
    return nullsOrdering;
  }

  @Override
  public String toSemQL() {
    final StringBuilder sb = new StringBuilder();
    sb.append(toSemQL(expression));
    if (descending) {
      sb.append(" DESC");
    } else {
      sb.append(" ASC");
    }
    // A descending item with LAST renders as expr DESC NULLS LAST; with DEFAULT nothing is added,
    // leaving expr DESC.
    switch (nullsOrdering) {
      case FIRST:
        sb.append(" NULLS FIRST");
        break;
      case LAST:
        sb.append(" NULLS LAST");
        break;
      case DEFAULT:
        break;
    }
    return sb.toString();
  }

  /**
   * DEFAULT means no NULLS clause is written at all.
   */
  public enum NullsOrdering {
    LAST, FIRST, DEFAULT
  }
}
