/*
 * Pairs a condition with the value chosen when that condition holds, forming one WHEN branch of a
 * searched CASE. Both parts are registered as children and render as 'WHEN condition THEN value'.
 */
package com.drarara.platform.language.semql.parsing.ast;

public final class SearchedCaseWhenClause
      extends AbstractLanguageElement
{

   private final ICondition mWhenCondition;
   private final IExpression mThenExpression;

   public SearchedCaseWhenClause(ICondition pWhenCondition,
                                 IExpression pThenExpression,
                                 Position position)
   {
      super(position, pWhenCondition, pThenExpression);
      mWhenCondition = pWhenCondition;
      mThenExpression = pThenExpression;
   }

   public ICondition getWhenCondition()
   {
      return mWhenCondition;
   }

   public IExpression getThenExpression()
   {
      return mThenExpression;
   }


   @Override
   public String toSemQL()
   {
      // Both parts go through the inherited toSemQL helper, and the enclosing CASE adds the spaces
      // between clauses.
      return "WHEN " + toSemQL(mWhenCondition) + " THEN " + toSemQL(mThenExpression);
   }

}
