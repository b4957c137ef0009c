/*
 * Models a CASE expression in which each branch tests its own condition, followed by an optional
 * ELSE. The when clauses and the else expression are passed to the base element together as
 * children. toSemQL renders CASE, the clauses separated by spaces, an ELSE part when one is
 * present, then END.
 */
package com.drarara.platform.language.semql.parsing.ast;

import com.drarara.commons.util.collections.ListUtil;
import com.drarara.commons.util.lang.StringUtils;

import java.util.Collections;
import java.util.List;

public class SearchedCaseExpr
      extends AbstractLanguageElement
      implements ICaseExpr
{

   private final List<SearchedCaseWhenClause> mWhenClauses;
   private final IExpression mElseExpression;

   public SearchedCaseExpr(List<SearchedCaseWhenClause> pWhenClauses,
                           IExpression pElseExpression,
                           Position position)
   {
      // Collections.singletonList accepts null, so a missing ELSE still contributes an entry to
      // the concatenated children list.
      super(position, ListUtil.concat(pWhenClauses, Collections.singletonList(pElseExpression)));
      mWhenClauses = Collections.unmodifiableList(pWhenClauses);
      mElseExpression = pElseExpression;
   }

   @Override
   public IExpression getElseExpression()
   {
      return mElseExpression;
   }

   public List<SearchedCaseWhenClause> getWhenClauses()
   {
      return mWhenClauses;
   }

   @Override
   public String toSemQL()
   {
      final StringBuilder sb = new StringBuilder();
      sb.append("CASE ").append(StringUtils.join(getWhenClauses(), " ", TO_SEMQL_APPENDER));
      // A null else means no ELSE part, so one clause with no else gives 'CASE WHEN c THEN v END'.
      if (mElseExpression != null)
      {
         sb.append(" ELSE ").append(mElseExpression.toSemQL());
      }
      sb.append(" END");
      return sb.toString();
   }
}
