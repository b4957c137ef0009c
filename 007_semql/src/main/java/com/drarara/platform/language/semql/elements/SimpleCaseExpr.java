/*
 * Holds a parsed simple CASE, which tests one searched expression against the value in each WHEN
 * clause, with an optional ELSE. The constructor builds the child list through the children helper
 * and keeps an unmodifiable view of the clauses. toSemQL rebuilds the text from the searched
 * expression, the space-joined clauses and the else part.
 */
package com.drarara.platform.language.semql.elements;

import com.drarara.commons.util.lang.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Simple Case expression, in which all when clauses are simple value.<br>
 * <code>
 * CASE <i>searched expression</i><br>
 *      &nbsp;&nbsp;WHEN <i>when-expr1</i> THEN <i>then-expr1</i><br>
 *      &nbsp;&nbsp;WHEN <i>when-expr2</i> THEN <i>then-expr2</i><br>
 *      ...<br>
 *      &nbsp;&nbsp;WHEN <i>when-exprN</i> THEN <i>then-exprN</i><br>
 *      ELSE <i>else-expr</i><br>
 *      END<br>
 * </code>
 * 
 */
public final class SimpleCaseExpr extends AbstractLanguageElement implements ICaseExpr {
	
	private final IExpression searchedExpression;
	private final List<SimpleCaseWhenClause> whenClauses;
	private final IExpression elseExpression;
	
	public SimpleCaseExpr(IExpression pSearchedExpression, List<SimpleCaseWhenClause> whenClauses, IExpression elseExpression, Position position) {
		super(position, children(pSearchedExpression, whenClauses, elseExpression));
		this.searchedExpression = pSearchedExpression;
		// A view, not a copy: callers cannot change the clauses through getWhenClauses, but
		// changes to the list passed in still show.
		this.whenClauses = Collections.unmodifiableList(whenClauses);
		this.elseExpression  = elseExpression; 
	}

	/**
	 * Orders children as searched expression, then every when clause in order, then the else
	 * expression; the else slot is added even when it is null, so it is always last.
	 */
	private static List<LanguageElement> children(IExpression pSearchedExpression, List<SimpleCaseWhenClause> whenClauses, IExpression elseExpression) {
		List<LanguageElement> elements = new ArrayList<LanguageElement>();
		elements.add(pSearchedExpression);
		elements.addAll(whenClauses);
		elements.add(elseExpression);
		return elements;
	}
	
	/**
	 * Return the <i>searched expression</i> parsed 
	 * @return the <i>searched expression</i> parsed
	 */
	public IExpression getSearchedExpression() {
		return searchedExpression;
	}
	
	/**
	 * Return the <i>else expression</i> parsed 
	 * @return the <i>else expression</i> parsed
	 */
	@Override
	public IExpression getElseExpression() {
		return elseExpression;
	}

	/**
	 * Return the list of <i>when expressions</i> parsed.
	 * @return the list of <i>when expressions</i> parsed.
	 */
	public List<SimpleCaseWhenClause> getWhenClauses() {
		return whenClauses;
	}
	
	@Override
    public String toSemQL() {
        StringBuilder sb = new StringBuilder();
        sb
            .append("CASE ")
            .append(toSemQL(searchedExpression))
            .append(" ")
            .append(StringUtils.join(getWhenClauses(), " ", TO_SEMQL_APPENDER));
        // Example: searched expression status, clauses WHEN 1 THEN 'a' and WHEN 2 THEN 'b', else
        // 'c' give CASE status WHEN 1 THEN 'a' WHEN 2 THEN 'b' ELSE 'c' END.
        if(elseExpression!=null) {
            sb.append(" ELSE ").append(elseExpression.toSemQL());
        }
        sb.append(" END");
        return sb.toString();
	}

}
