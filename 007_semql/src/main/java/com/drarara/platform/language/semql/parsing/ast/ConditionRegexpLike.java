/*
 * Regular expression match node holding a tested expression, a pattern literal and an optional
 * match literal, rendered in function-call form.
 */
package com.drarara.platform.language.semql.parsing.ast;

public final class ConditionRegexpLike extends AbstractLanguageElement implements ICondition {

  private final IExpression         mExpr;

  private final StringLiteralExpr   mRegexpPattern;

  private final StringLiteralExpr   mMatchPattern;

  public ConditionRegexpLike(IExpression pExpr, StringLiteralExpr pRegexpPattern, Position position) {
    // Two-argument form: the match pattern is null, so it is left out of both the children and the
    // output.
    this(pExpr, pRegexpPattern, null, position);
  }

  public ConditionRegexpLike(IExpression pExpr, StringLiteralExpr pRegexpPattern, StringLiteralExpr pMatchPattern, Position position) {
    super(position, pExpr, pRegexpPattern, pMatchPattern);
    this.mExpr = pExpr;
    this.mRegexpPattern = pRegexpPattern;
    this.mMatchPattern = pMatchPattern;
  }

  public IExpression getExpr() {
    return mExpr;
  }

  public StringLiteralExpr getRegexpPattern() {
    return mRegexpPattern;
  }

  public StringLiteralExpr getMatchPattern() {
    return mMatchPattern;
  }

  @Override
  public String toSemQL() {
    StringBuilder  sb = new StringBuilder();
    // Builds "REGEXP_LIKE(expr, pattern", adds ", match" only when a match pattern is set, and
    // then closes the bracket.
    sb.append("REGEXP_LIKE(").append(toSemQL(mExpr)).append(", ").append(toSemQL(mRegexpPattern));
    if (mMatchPattern != null) {
      sb.append(", ").append(toSemQL(mMatchPattern));
    }
    sb.append(")");
    return sb.toString();
  }
}
