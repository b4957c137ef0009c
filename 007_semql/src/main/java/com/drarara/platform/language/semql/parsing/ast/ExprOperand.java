/*
 * One entry of an operator chain: an optional operator and the expression it applies to, rendered
 * as "op expr", or just "expr" when the operator is null.
 */
package com.drarara.platform.language.semql.parsing.ast;

public class ExprOperand extends AbstractLanguageElement {

  /**
   * Symbols for the chain operators; AddExpr accepts only ADD, SUBTRACT and CONCAT.
   */
  public enum Operator {
    /** + */
    ADD("+"),
    /** - */
    SUBTRACT("-"),
    /** || */
    CONCAT("||"),
    /** * */
    MULTIPLY("*"),
    /** / */
    DIVIDE("/");

    private final String semQL;

    Operator(String semQL) {
      this.semQL = semQL;
    }

    public String toSemQL() {
      return this.semQL;
    }
  }
  
  private final Operator                mOperator;

  private final IExpression             mExpression;

  public ExprOperand(Operator pOperator, IExpression pExpression, Position pPosition) {
    super(pPosition, pExpression);
    this.mOperator = pOperator;
    this.mExpression = pExpression;
  }

  public Operator getOperator() {
    return mOperator;
  }

  public IExpression getExpression() {
    return mExpression;
  }

  @Override
  public String toSemQL() {
    StringBuilder  bldr = new StringBuilder();
    // A null operator is allowed only on the first operand of a chain; (SUBTRACT, b) gives "- b",
    // while (null, a) gives "a".
    if (mOperator != null) {
      bldr.append(mOperator.toSemQL());
      bldr.append(" ");
    }
    bldr.append(toSemQL(mExpression));
    return bldr.toString();
  }
  
}
