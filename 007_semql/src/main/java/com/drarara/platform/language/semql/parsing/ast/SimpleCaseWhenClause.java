/*
 * Pairs a value compared against the enclosing CASE operand with the result used on a match. Both
 * are children and render as 'WHEN value THEN result'.
 */
package com.drarara.platform.language.semql.parsing.ast;

public class SimpleCaseWhenClause
      extends AbstractLanguageElement
{

   private final IExpression mWhenExpression;
   private final IExpression mThenExpression;

   public SimpleCaseWhenClause(IExpression whenExpression,
                               IExpression pThenExpression,
                               Position position)
   {
      super(position, whenExpression, pThenExpression);
      mWhenExpression = whenExpression;
      mThenExpression = pThenExpression;
   }

   public IExpression getWhenExpression()
   {
      return mWhenExpression;
   }

   public IExpression getThenExpression()
   {
      return mThenExpression;
   }

   @Override
   public String toSemQL()
   {
      // Unlike the searched variant, the WHEN part here is an expression, not a condition. The
      // enclosing CASE supplies the spaces between clauses.
      return "WHEN " + toSemQL(mWhenExpression) + " THEN " + toSemQL(mThenExpression);
   }

}
