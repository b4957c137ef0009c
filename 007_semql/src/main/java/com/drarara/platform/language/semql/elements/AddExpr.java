package com.drarara.platform.language.semql.elements;

import java.util.List;

/**
 * Additive expression: every operand after the first must carry +, - or ||. The base constructor
 * allows a null operator only on the first operand and calls validateOperator for each of the
 * others.
 */
public final class AddExpr extends AbstractOperandList {

	public AddExpr(List<ExprOperand> operands, Position position) {
		super(operands, position);
	}

	@Override
	protected void validateOperator(ExprOperand operand) {
		ExprOperand.Operator oper = operand.getOperator();
		if (!(oper.equals(ExprOperand.Operator.ADD) || oper.equals(ExprOperand.Operator.SUBTRACT) || oper.equals(ExprOperand.Operator.CONCAT))) {
			throw new RuntimeException(
					"Expression " + operand.getExpression().toString() + " must be preceeded with and additive operator ('+', '-' or '||').");
		}
	}
}
