/*
 * Pattern match node built through the like and not_like factories. It holds the tested
 * expression, the pattern and a negation flag, and renders as "expr LIKE pattern" or "expr NOT
 * LIKE pattern".
 */
package com.drarara.platform.language.semql.parsing.ast;

public final class ConditionLike extends AbstractLanguageElement implements ICondition {

  private final IExpression mExpr;

  private final boolean      mNotLike;

  private final IExpression  mPattern;

  public static ConditionLike like(IExpression pExpr, IExpression pPattern, Position position) {
    return new ConditionLike(pExpr, false, pPattern, position);
  }

  public static ConditionLike not_like(IExpression pExpr, IExpression pPattern, Position position) {
    return new ConditionLike(pExpr, true, pPattern, position);
  }

  private ConditionLike(IExpression pExpr, boolean pNotLike, IExpression pPattern, Position position) {
    // Children are the expression, then the pattern; either is left out when null.
    super(position, pExpr, pPattern);
    this.mExpr = pExpr;
    this.mNotLike = pNotLike;
    this.mPattern = pPattern;
  }

  public IExpression getExpr() {
    return mExpr;
  }

  public boolean isNotLike() {
    return mNotLike;
  }

  public IExpression getPattern() {
    return mPattern;
  }

  @Override
  public String toSemQL() {
    StringBuilder  sb = new StringBuilder();
    sb.append(toSemQL(mExpr));
    if (mNotLike) {
      sb.append(" NOT LIKE ");
    }
    else {
      sb.append(" LIKE ");
    }
    // A null pattern prints "<MISSING_EXPRESSION>" instead of failing.
    sb.append(toSemQL(mPattern));
    return sb.toString();
  }
}
