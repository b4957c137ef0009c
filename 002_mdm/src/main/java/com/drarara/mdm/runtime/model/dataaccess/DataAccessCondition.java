/*
 * Wraps the result of parsing a SemQL condition. It keeps the full ParsingResult for callers and
 * exposes isOk as a shortcut to that result's own isOk.
 */
package com.drarara.mdm.runtime.model.dataaccess;

import com.drarara.platform.language.semql.ParsingResult;
import com.drarara.platform.language.semql.elements.ICondition;

/**
 * A SemQL condition parsed on a view.
 */
public class DataAccessCondition {

	private final ParsingResult<ICondition> mParsingResult;

	public DataAccessCondition(ParsingResult<ICondition> pParsingResult) {
		mParsingResult = pParsingResult;
	}

	public ParsingResult<ICondition> getParsingResult() {
		return mParsingResult;
	}

	public boolean isOk() {
		return mParsingResult.isOk();
	}
}
