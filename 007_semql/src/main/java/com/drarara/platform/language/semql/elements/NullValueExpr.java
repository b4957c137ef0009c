/*
 * The NULL literal as a value expression: only a position is passed to the base, and it always
 * renders NULL.
 */
package com.drarara.platform.language.semql.elements;

public final class NullValueExpr extends AbstractLanguageElement implements IExpression {
  public NullValueExpr(Position position) {
    super(position);
  }

  @Override
  public String toSemQL() {
    return "NULL";
  }
}
