/*
 * Wraps an expression with an explicit unary sign and renders the sign directly before the
 * operand.
 */
package com.drarara.platform.language.semql.parsing.ast;

public final class SignedExpr
      extends AbstractLanguageElement
      implements IExpression
{
   private final IExpression expression;
   private final boolean negative;

   public SignedExpr(IExpression expression, Position position, boolean negative)
   {
      super(position, expression);
      this.expression = expression;
      this.negative = negative;
   }

   public IExpression getExpression()
   {
      return expression;
   }

   public boolean isNegative()
   {
      return negative;
   }

   @Override
   public String toSemQL()
   {
      // Plus is written out as well, with no space or parentheses, giving '-x' or '+x'.
      return (negative ? "-" : "+") + toSemQL(expression);
   }
}
