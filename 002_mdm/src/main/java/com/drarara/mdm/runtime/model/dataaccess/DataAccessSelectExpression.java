/*
 * Holds a parsed SemQL expression together with the data access model and the view it was parsed
 * against. Later steps can then resolve the expression's attributes without parsing it again.
 */
package com.drarara.mdm.runtime.model.dataaccess;

import com.drarara.platform.language.semql.ParsingResult;
import com.drarara.platform.language.semql.elements.IExpression;

/**
 * A SemQL expression parsed on a view.
 */
public class DataAccessSelectExpression {

	private final IDataAccessModel mDataAccessModel;
	private final IView mView;
	/**
	 * Kept whole, whether or not the parse succeeded; this class never inspects it.
	 */
	private final ParsingResult<IExpression> mParsingResult;

	public DataAccessSelectExpression(IDataAccessModel pDataAccessModel, IView pView,
			ParsingResult<IExpression> pParsingResult) {
		mDataAccessModel = pDataAccessModel;
		mView = pView;
		mParsingResult = pParsingResult;
	}

	public IDataAccessModel getDataAccessModel() {
		return mDataAccessModel;
	}

	public IView getView() {
		return mView;
	}

	public ParsingResult<IExpression> getParsingResult() {
		return mParsingResult;
	}
}
