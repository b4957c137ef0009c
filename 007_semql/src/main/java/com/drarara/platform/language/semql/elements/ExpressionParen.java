/*
 * Wraps a single expression in parentheses, keeping it as the element's child and rendering "("
 * plus the inner text plus ")", so an inner a + b becomes (a + b).
 */
package com.drarara.platform.language.semql.elements;

/**
 * 
 * ( <expression> )
 */
public final class ExpressionParen extends AbstractLanguageElement implements IExpression {
  private final IExpression expression;

  public ExpressionParen(IExpression expression, Position position) {
    super(position, expression);
    this.expression = expression;
  }

  public IExpression getExpression() {
    return expression;
  }

  @Override
  public String toSemQL() {
    return new StringBuilder("(").append(toSemQL(expression)).append(")").toString();
  }
}
