package com.drarara.platform.language.semql.elements;

import java.util.List;

/**
 * 
 * Represents left to right multiplicative expressions involving * or /; 0 or more sub
 * expressions are allowed.
 * 
 */
public class MultExpr extends AbstractOperandList {
  public MultExpr(List<ExprOperand> operands, Position position) {
    super(operands, position);
  }

  protected void validateOperator(ExprOperand operand) {
    final ExprOperand.Operator op = operand.getOperator();
    if (!(op.equals(ExprOperand.Operator.MULTIPLY) || op.equals(ExprOperand.Operator.DIVIDE))) {
      throw new RuntimeException("Expression " + operand.getExpression().toString() + " must be preceeded with multiply operator ('*' or '/').");
    }
  }



}
