/*
 * Range test node built only through the between and not_between factories, which fix the negation
 * flag. It keeps the tested value and both bounds and renders them in SemQL syntax.
 */
package com.drarara.platform.language.semql.parsing.ast;

public final class ConditionBetween extends AbstractLanguageElement implements ICondition {

  private final IExpression  mExpr;

  private final IExpression  mMinExpr;

  private final IExpression  mMaxExpr;

  /**
   * True for NOT BETWEEN; it picks the keyword in toSemQL.
   */
  private final boolean      mNotBetween;

  public static ConditionBetween between(IExpression pExpr, IExpression pMinExpr, IExpression pMaxExpr, Position position) {
    return new ConditionBetween(position, pExpr, pMinExpr, pMaxExpr, false);
  }

  public static ConditionBetween not_between(IExpression pExpr, IExpression pMinExpr, IExpression pMaxExpr, Position position) {
    return new ConditionBetween(position, pExpr, pMinExpr, pMaxExpr, true);
  }

  private ConditionBetween(Position position, IExpression pExpr, IExpression pMinExpr, IExpression pMaxExpr, boolean pNotBetween) {
    // Children are in the order value, lower bound, upper bound, minus any nulls.
    super(position, pExpr, pMinExpr, pMaxExpr);
    this.mExpr = pExpr;
    this.mMinExpr = pMinExpr;
    this.mMaxExpr = pMaxExpr;
    this.mNotBetween = pNotBetween;
  }

  public IExpression getExpr() {
    return mExpr;
  }

  public IExpression getMinExpr() {
    return mMinExpr;
  }

  public IExpression getMaxExpr() {
    return mMaxExpr;
  }

  public boolean isNotBetween() {
    return mNotBetween;
  }

  /**
   * For value x, bounds 1 and 5 and the flag set, the result is "x NOT BETWEEN 1 AND 5".
   */
  @Override
  public String toSemQL() {
    StringBuilder  sb = new StringBuilder();
    sb.append(toSemQL(mExpr));
    if (mNotBetween) {
      sb.append(" NOT BETWEEN ");
    }
    else {
      sb.append(" BETWEEN ");
    }
    sb.append(toSemQL(mMinExpr));
    sb.append(" AND ");
    sb.append(toSemQL(mMaxExpr));
    return sb.toString();
  }
}
