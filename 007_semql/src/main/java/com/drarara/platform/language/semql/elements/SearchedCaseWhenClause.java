/*
 * Represents one WHEN ... THEN pair of a searched CASE, where the WHEN side is a full condition
 * rather than a plain value; both parts are registered as children in that order.
 */
package com.drarara.platform.language.semql.elements;

/**
 * "when" clause of a "searched" case expression. Corresponds to the syntax: 
 * <code>
 * WHEN <i>when-expression</i> THEN <i>then-expression</i>
 * </code>
 * 
 */
public final class SearchedCaseWhenClause extends AbstractLanguageElement {
	
	private final ICondition mWhenCondition;
	private final IExpression mThenExpression;
	
	public SearchedCaseWhenClause(ICondition pWhenCondition, IExpression pThenExpression, Position position) {
		super(position, pWhenCondition, pThenExpression);
		mWhenCondition = pWhenCondition;
		mThenExpression = pThenExpression;
	}
	
	/**
	 * Return the <i>when-expression</i> parsed 
	 * @return the <i>when-expression</i> parsed
	 */
	public ICondition getWhenCondition() {
		return mWhenCondition;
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
		// A condition x > 1 with result 'big' renders as WHEN x > 1 THEN 'big', and
		// SearchedCaseExpr joins such texts with single spaces.
		return new StringBuilder("WHEN ").append(toSemQL(mWhenCondition))
				    .append(" THEN ").append(toSemQL(mThenExpression)).toString();
	}
	
}
