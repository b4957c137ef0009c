/*
 * A numeric literal kept as its exact source string, so rendering returns the text unchanged: 1.50
 * stays 1.50. A null value fails when rendered.
 */
package com.drarara.platform.language.semql.elements;

public final class NumberLiteralExpr extends AbstractLanguageElement implements IExpression {
  private final String mValue;

  public NumberLiteralExpr(String pValue, Position position) {
    super(position);
    mValue = pValue;
  }

  public String getValue() {
    return mValue;
  }

  @Override
  public String toSemQL() {
    return mValue.toString();
  }
}
