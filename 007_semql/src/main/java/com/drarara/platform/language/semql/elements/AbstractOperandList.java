package com.drarara.platform.language.semql.elements;

import com.drarara.commons.util.lang.StringUtils;

import java.util.Collections;
import java.util.List;

/**
 * An abstract implementation that stores a list of operands, each preceded by an operator.
 */
public abstract class AbstractOperandList extends AbstractLanguageElement implements IExpression {
	private final List<ExprOperand> mOperands;

	/**
	 * Construct a new instance.
	 * 
	 * @param operands The expression operands.
	 * @param position The current position in the code.
	 * @throws RuntimeException the operator in one of the operands is not compatible with the current expression, only
	 *             the first operand may have a null operator.
	 */
	AbstractOperandList(List<ExprOperand> operands, Position position) {
		super(position, operands);
		if (!operands.isEmpty()) {
			for (int i = 0; i < operands.size(); ++i) {
				ExprOperand operand = operands.get(i);
				if (operand.getOperator() == null) {
					if (i > 0) {
						throw new RuntimeException("Operand " + operand.getExpression().toString() +
								" with null operator only valid as first in the list");
					}
				} else {
					validateOperator(operand);
				}
			}
		}
		mOperands = Collections.unmodifiableList(operands);
	}

	/**
	 * @param operand the operand containing the operator to validate.
	 * @throws RuntimeException the operator is not valid for this expression.
	 */
	protected abstract void validateOperator(ExprOperand operand);

	/**
	 * @return The operands for the expression.
	 */
	public List<ExprOperand> getOperands() {
		return mOperands;
	}

	@Override
	public String toSemQL() {
		return StringUtils.join(mOperands, " ", TO_SEMQL_APPENDER);
	}
}
