package com.drarara.platform.language.semql.elements;

/**
 * IS NULL or IS NOT NULL test on one expression, built through the isNull and isNotNull factories.
 * The flag only picks the suffix added after the expression's SemQL, so x gives x IS NOT NULL when
 * it is set.
 */
public final class ConditionNull extends AbstractLanguageElement implements ICondition {

	private final IExpression mExpr;

	private final boolean mNotNull;

	public static ConditionNull isNull(IExpression pExpr, Position position) {

		return new ConditionNull(pExpr, false, position);
	}

	public static ConditionNull isNotNull(IExpression pExpr, Position position) {

		return new ConditionNull(pExpr, true, position);
	}

	private ConditionNull(IExpression pExpr, boolean pNotNull, Position position) {

		super(position, pExpr);
		mExpr = pExpr;
		mNotNull = pNotNull;
	}

	public IExpression getExpr() {

		return mExpr;
	}

	public boolean isNotNull() {

		return mNotNull;
	}

	@Override
	public String toSemQL() {

		StringBuilder sb = new StringBuilder();
		sb.append(toSemQL(mExpr));
		if (mNotNull) {
			sb.append(" IS NOT NULL");
		} else {
			sb.append(" IS NULL");
		}
		return sb.toString();
	}

}
