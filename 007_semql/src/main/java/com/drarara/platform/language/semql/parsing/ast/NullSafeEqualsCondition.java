/*
 * Condition comparing two expressions with null-aware equality in one of two modes. It is rendered
 * as a function call, for example SEM_EQUAL_OR_ONE_NULL(a, b).
 */
package com.drarara.platform.language.semql.parsing.ast;

public final class NullSafeEqualsCondition extends AbstractLanguageElement implements ICondition {
	private final Type type;
	private final IExpression expr1;
	private final IExpression expr2;

	public enum Type {

		EQUAL_OR_BOTH_NULL,

		EQUAL_OR_ONE_NULL
	}

	public NullSafeEqualsCondition(Type type, IExpression expr1, IExpression expr2, Position position) {
		super(position, expr1, expr2);
		this.type = type;
		this.expr1 = expr1;
		this.expr2 = expr2;
	}

	public Type getType() {
		return type;
	}

	public IExpression getExpr1() {
		return expr1;
	}

	public IExpression getExpr2() {
		return expr2;
	}

	@Override
	public String toSemQL() {
		StringBuilder sb = new StringBuilder();
		// A null type throws NullPointerException at this switch; each enum constant selects its
		// own function name.
		switch (type) {
		case EQUAL_OR_BOTH_NULL:
			sb.append("SEM_EQUAL_OR_BOTH_NULL");
			break;
		case EQUAL_OR_ONE_NULL:
			sb.append("SEM_EQUAL_OR_ONE_NULL");
			break;
		default:
			break;
		}
		// Both arguments are printed through the static toSemQL helper, joined by ", ", in the
		// same order for both modes.
		sb.append("(").append(toSemQL(expr1)).append(", ").append(toSemQL(expr2)).append(")");
		return sb.toString();
	}
}
