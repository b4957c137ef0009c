package com.drarara.platform.language.semql.elements;

import com.drarara.commons.util.lang.StringUtils;

import java.util.Collections;
import java.util.List;

/**
 * Conjunction of conditions, rendered by joining each condition's SemQL with AND, so c1 and c2
 * give c1 AND c2.
 */
public final class AndCondition extends AbstractLanguageElement implements ICondition {

	private final List<ICondition> mConditions;

	public AndCondition(List<ICondition> pConditions, Position position) {

		super(position, pConditions);

		// Read-only view of the given list; null entries remain here even though the base class
		// drops them from the children.
		mConditions = Collections.unmodifiableList(pConditions);
		
	}

	public List<ICondition> getConditions() {

		return mConditions;
	}

	@Override
	public String toSemQL() {

		return StringUtils.join(mConditions, " AND ", TO_SEMQL_APPENDER);
	}

}
