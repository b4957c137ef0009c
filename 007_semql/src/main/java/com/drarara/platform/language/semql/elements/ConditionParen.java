package com.drarara.platform.language.semql.elements;

/**
 * Wraps one condition so that it prints inside parentheses and keeps its explicit grouping;
 * condition c renders as (c).
 */
public final class ConditionParen extends AbstractLanguageElement implements ICondition {

	private final ICondition mCondition;

	public ConditionParen(ICondition pCondition, Position position) {

		super(position, pCondition);

		mCondition = pCondition;
	}

	public ICondition getCondition() {

		return mCondition;
	}

	@Override
	public String toSemQL() {

		return "(" + toSemQL(mCondition) + ")";
	}

}
