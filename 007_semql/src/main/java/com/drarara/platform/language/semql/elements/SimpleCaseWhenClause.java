/*
 * Represents one WHEN ... THEN pair of a simple CASE, where the WHEN side is a plain expression
 * rather than a condition; both parts are registered as children in that order.
 */
package com.drarara.platform.language.semql.elements;

/**
 * "when" clause of a "simple" case expression. Corresponds to the syntax: 
 * <code>
 * WHEN <i>when-expression</i> THEN <i>then-expression</i>
 * </code>
 * 
 */
public class SimpleCaseWhenClause extends AbstractLanguageElement {
	
	private final IExpression mWhenExpression;
	private final IExpression mThenExpression;
	
	public SimpleCaseWhenClause(IExpression whenExpression, IExpression pThenExpression, Position position) {
		super(position, whenExpression, pThenExpression);
		mWhenExpression = whenExpression;
		mThenExpression = pThenExpression;
	}
	
	/**
	 * Return the <i>when-expression</i> parsed 
	 * @return the <i>when-expression</i> parsed
	 */
	public IExpression getWhenExpression() {
		return mWhenExpression;
	}
	
	/**
	 * Return the <i>then-expression</i> parsed 
	 * @return the <i>then-expression</i> parsed
	 */
	public IExpression getThenExpression() {
		return mThenExpression;
	}
	
	@Override
    public String toSemQL() {
		// Writes WHEN <value> THEN <result>, e.g. WHEN 1 THEN 'a'; the enclosing SimpleCaseExpr
		// joins these texts with single spaces.
		return new StringBuilder("WHEN ").append(toSemQL(mWhenExpression))
				.append(" THEN ").append(toSemQL(mThenExpression)).toString();
	}
	
}
