/*
 * Wraps an expression with a unary sign: a boolean chooses minus or plus, the inner expression is
 * the only child, and toSemQL writes the sign directly before it.
 */
package com.drarara.platform.language.semql.elements;

/**
 * Signed expression, corresponding to the syntax:<br>
 * <code>
 * op <i>expression</i>
 * </code>
 * where <i>op</i> is a sign operator.
 * 
 * 
 */
public final class SignedExpr extends AbstractLanguageElement implements IExpression {
	 
	private final IExpression expression;
	private final boolean negative;

	public SignedExpr(IExpression expression, Position position, boolean negative) {
		super(position, expression );
		this.expression  = expression; 
		this.negative = negative;
	}

	/**
	 * Return the <i>expression</i> clause parsed 
	 * @return the <i>expression</i> clause parsed
	 */
	public IExpression getExpression() {
		return expression;
	}
	
	/**
     * Return is this expression is a negative one.
     * @return <code>true</code> if this expression is negative, <code>false</code> otherwise.
     */
	public boolean isNegative() {
		return negative;
	}

	@Override
    public String toSemQL() {
		// No space or parentheses are added, so a negative sign over x gives -x and a positive one
		// gives +x.
		return new StringBuilder(negative?"-":"+").append(toSemQL(expression)).toString();
	}

}
