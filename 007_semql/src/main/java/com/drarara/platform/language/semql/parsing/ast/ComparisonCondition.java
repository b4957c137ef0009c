/*
 * Binary comparison node holding two expressions and one of six operators, rendered as "left op
 * right" with a space on each side of the symbol.
 */
package com.drarara.platform.language.semql.parsing.ast;

public final class ComparisonCondition extends AbstractLanguageElement implements ICondition {

  public enum CompOp {
    /** = */
    EQ("="),
    /** <> */
    NOT_EQ("<>"),
    /** < */
    LT("<"),
    /** > */
    GT(">"),
    /** >= */
    GTE(">="),
    /** <= */
    LTE("<=");

    /**
     * Symbol written back by toSemQL; for example, GTE gives ">=".
     */
    private final String semQL;

    CompOp(String semQL) {
      this.semQL = semQL;
    }

    public String toSemQL() {
      return semQL;
    }

  }

  private final IExpression mLeftExpr;
  private final CompOp mOperator;
  private final IExpression mRightExpr;

  public ComparisonCondition(IExpression pLeftExpr, CompOp pOperator, IExpression pRightExpr, Position position) {
    // Null sides are left out of the children but kept in the fields.
    super(position, pLeftExpr, pRightExpr);
    this.mLeftExpr = pLeftExpr;
    this.mOperator = pOperator;
    this.mRightExpr = pRightExpr;
  }

  public IExpression getLeftExpr() {
    return mLeftExpr;
  }

  public CompOp getOperator() {
    return mOperator;
  }

  public IExpression getRightExpr() {
    return mRightExpr;
  }

  @Override
  public String toSemQL() {
    // A null side prints "<MISSING_EXPRESSION>", as in "a <> <MISSING_EXPRESSION>".
    return toSemQL(mLeftExpr) + " " + mOperator.toSemQL() + " " + toSemQL(mRightExpr);
  }
}
