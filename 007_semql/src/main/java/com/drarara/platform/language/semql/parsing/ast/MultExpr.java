/*
 * Operand list for multiplication and division; validateOperator accepts an operand only when its
 * operator is MULTIPLY or DIVIDE.
 */
package com.drarara.platform.language.semql.parsing.ast;

import java.util.List;

public class MultExpr extends AbstractOperandList {

    public MultExpr(List<ExprOperand> operands, Position position) {
        super(operands, position);
    }

    @Override
    protected void validateOperator(ExprOperand operand) {
        ExprOperand.Operator op = operand.getOperator();
        // An operand with a null operator fails here with NullPointerException. Any other operator
        // raises a RuntimeException naming the expression.
        if (!op.equals(ExprOperand.Operator.MULTIPLY) && !op.equals(ExprOperand.Operator.DIVIDE)) {
            throw new RuntimeException("Expression "
                    + operand.getExpression().toString()
                    + " must be preceeded with multiply operator ('*' or '/').");
        }
    }
}
