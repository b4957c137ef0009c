/*
 * Pairs one expression with an optional arithmetic or concatenation operator so a list of operands
 * can render each term with its sign. The position passed to the base constructor is always the
 * unknown position, whatever the expression's own position is.
 */
package com.drarara.platform.language.semql.elements;

/**
 * 
 * An expression preceded by an optional operator.
 */
public class ExprOperand extends AbstractLanguageElement {
  public static enum Operator {

    ADD("+"), //
    SUBTRACT("-"), //
    CONCAT("||"), //
    MULTIPLY("*"), //
    DIVIDE("/"), //
    ;

    Operator(String semQL) {
      this.semQL = semQL;
    }

    public String toSemQL() {
      return semQL;
    }


    private final String semQL;

  }


  private final Operator mOperator;
  private final IExpression mExpression;

  public ExprOperand(Operator pOperator, IExpression pExpression) {
    // unknown position
    super(Position.UNKNOWN_POSITION, pExpression);
    mOperator = pOperator;
    mExpression = pExpression;
  }

  public Operator getOperator() {
    return mOperator;
  }

  public IExpression getExpression() {
    return mExpression;
  }

  @Override
  public String toSemQL() {
    final StringBuilder bldr = new StringBuilder();
    // With an operator, a space goes on each side: MULTIPLY before x renders as " * x". A null
    // operator yields just the expression's text.
    if (mOperator != null) {
      bldr.append(" ").append(mOperator.toSemQL());
      bldr.append(" ");
    }
    bldr.append(toSemQL(mExpression));
    return bldr.toString();
  }


}
