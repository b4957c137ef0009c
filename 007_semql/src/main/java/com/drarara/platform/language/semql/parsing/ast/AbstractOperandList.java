/*
 * Base for operator chains such as a + b - c, held as operands [(none, a), (+, b), (-, c)]. The
 * constructor lets only the first operand lack an operator and hands every other operator to the
 * subclass check. Rendering joins the operands with spaces.
 */
package com.drarara.platform.language.semql.parsing.ast;

import com.drarara.commons.util.lang.StringUtils;

import java.util.Collections;
import java.util.List;

public abstract class AbstractOperandList extends AbstractLanguageElement implements IExpression {

  private final List<ExprOperand> mOperands;

  AbstractOperandList(List<ExprOperand> operands, Position position) {
    super(position, operands);
    if (!operands.isEmpty()) {
      for (int i = 0; i < operands.size(); i++) {
        ExprOperand operand = operands.get(i);
        // validate the operator
        if (operand.getOperator() == null) {
          if (i > 0) {
            throw new RuntimeException("Operand " + operand.getExpression().toString() + " with null operator only valid as first in the list");
          }
        } else {
          validateOperator(operand);
        }
      }
    }
    this.mOperands = Collections.unmodifiableList(operands);
  }

  /**
   * Called from the base constructor before subclass fields are set, and only for non-null
   * operators; throw to reject one.
   */
  protected abstract void validateOperator(ExprOperand operand);

  public List<ExprOperand> getOperands() {
    return mOperands;
  }

  @Override
  public String toSemQL() {
    StringBuilder bldr = new StringBuilder();
    bldr.append(StringUtils.join(mOperands, " ", TO_SEMQL_APPENDER));
    return bldr.toString();
  }
}
