/*
 * Holds a parsed searched CASE: an ordered list of WHEN clauses, each pairing a condition with a
 * result, plus an optional ELSE expression. The constructor registers the clauses and the else
 * expression as children of the base element, and toSemQL rebuilds SemQL text by joining each
 * clause's own rendering.
 */
package com.drarara.platform.language.semql.elements;

import com.drarara.commons.util.collections.ListUtil;
import com.drarara.commons.util.lang.StringUtils;

import java.util.Collections;
import java.util.List;

/**
 * Searched Case expression, in which all when clauses are full boolean expression:<br>
 * <code>
 * CASE<br>
 *      &nbsp;&nbsp;WHEN <i>when-expr1</i> THEN <i>then-expr1</i><br>
 *      &nbsp;&nbsp;WHEN <i>when-expr2</i> THEN <i>then-expr2</i><br>
 *      ...<br>
 *      &nbsp;&nbsp;WHEN <i>when-exprN</i> THEN <i>then-exprN</i><br>
 *      ELSE <i>else-expr</i><br>
 *      END<br>
 * </code>
 * 
 */
public class SearchedCaseExpr extends AbstractLanguageElement implements ICaseExpr {

        private final List<SearchedCaseWhenClause> mWhenClauses;
        private final IExpression mElseExpression;
        
        public SearchedCaseExpr(List<SearchedCaseWhenClause> pWhenClauses, IExpression pElseExpression, Position position) {
                // Children are the when clauses in their given order, followed by the else
                // expression as the last entry; the cast lets the singleton list be joined to the
                // clause list.
                super(position, ListUtil.concat(pWhenClauses, Collections.singletonList((LanguageElement)pElseExpression)));
                // An unmodifiable view rather than a copy, so getWhenClauses cannot be used to
                // change the clauses, while changes made to pWhenClauses still show through.
                mWhenClauses = Collections.unmodifiableList(pWhenClauses);
                mElseExpression = pElseExpression;
        }

        /**
         * Return the &lt;else-expr&gt; parsed.
         * 
         * @return the else expression of this case.
         */
		@Override
		public IExpression getElseExpression() {
			return mElseExpression;
        }
        
        /**
         * Return the &lt;when-expr&gt; parsed.
         * 
         * @return the when clauses of this case.
         */
        public List<SearchedCaseWhenClause> getWhenClauses() {
                return mWhenClauses;
        }

        @Override
        public String toSemQL() {
            StringBuilder sb = new StringBuilder();
            sb
                .append("CASE ")
                .append(StringUtils.join(getWhenClauses(), " ", TO_SEMQL_APPENDER));
            // ELSE is written only when present, e.g. two clauses give CASE WHEN a THEN 1 WHEN b
            // THEN 2 ELSE 3 END.
            if(mElseExpression!=null) {
                sb.append(" ELSE ").append(mElseExpression.toSemQL());
            }
            sb.append(" END");
            return sb.toString();
        }

}
