/*
 * Wraps the parsing result of a SemQL order by list, and reports through isOk whether that parse
 * succeeded.
 */
package com.drarara.mdm.runtime.model.dataaccess;

import com.drarara.platform.language.semql.ParsingResult;
import com.drarara.platform.language.semql.elements.OrderByList;

/**
 * A SemQL order by list parsed on a view.
 */
public class DataAccessOrderBy {

	private final ParsingResult<OrderByList> mParsingResult;

	public DataAccessOrderBy(ParsingResult<OrderByList> pParsingResult) {
		mParsingResult = pParsingResult;
	}

	public ParsingResult<OrderByList> getParsingResult() {
		return mParsingResult;
	}

	/**
	 * Delegates to the held parsing result, so a null result passed to the constructor fails here.
	 */
	public boolean isOk() {
		return mParsingResult.isOk();
	}
}
