/*
 * Models a CASE expression that compares one searched expression against each WHEN value, with an
 * optional ELSE. The children helper puts the searched expression, the when clauses and the else
 * expression into one list for the base element. toSemQL renders these parts in the same order
 * between CASE and END.
 */
package com.drarara.platform.language.semql.parsing.ast;

import com.drarara.commons.util.lang.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SimpleCaseExpr
      extends AbstractLanguageElement
      implements ICaseExpr
{

   private final IExpression searchedExpression;
   private final List<SimpleCaseWhenClause> whenClauses;
   private final IExpression elseExpression;

   public SimpleCaseExpr(IExpression pSearchedExpression,
                         List<SimpleCaseWhenClause> whenClauses,
                         IExpression elseExpression,
                         Position position)
   {
      super(position, children(pSearchedExpression, whenClauses, elseExpression));
      this.searchedExpression = pSearchedExpression;
      // A read-only view of the caller's list rather than a copy, so changes the caller makes
      // afterwards remain visible.
      this.whenClauses = Collections.unmodifiableList(whenClauses);
      this.elseExpression = elseExpression;
   }

   /**
    * Builds a fresh list in source order. The else expression is added even when null, which
    * leaves a null last entry.
    */
   private static List<LanguageElement> children(IExpression pSearchedExpression, List<SimpleCaseWhenClause> whenClauses, IExpression elseExpression)
   {
      List<LanguageElement> elements = new ArrayList<LanguageElement>();
      elements.add(pSearchedExpression);
      // Clause order is kept, which matters because branches render in this order.
      elements.addAll(whenClauses);
      elements.add(elseExpression);
      return elements;
   }

   public IExpression getSearchedExpression()
   {
      return searchedExpression;
   }

   @Override
   public IExpression getElseExpression()
   {
      return elseExpression;
   }

   public List<SimpleCaseWhenClause> getWhenClauses()
   {
      return whenClauses;
   }

   @Override
   public String toSemQL()
   {
      final StringBuilder sb = new StringBuilder();
      sb.append("CASE ")
            .append(toSemQL(searchedExpression))
            .append(" ")
            .append(StringUtils.join(getWhenClauses(), " ", TO_SEMQL_APPENDER));
      if (elseExpression != null)
      {
         // A null else omits the part, so searched x with two clauses renders 'CASE x WHEN 1 THEN
         // a WHEN 2 THEN b END'.
         sb.append(" ELSE ").append(elseExpression.toSemQL());
      }
      sb.append(" END");
      return sb.toString();
   }

}
