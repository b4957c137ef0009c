/*
 * Ties a view to an optional load ID. The constructor requires a load ID for any view that is not
 * standard, and a null view throws at the isStandard call.
 */
package com.drarara.mdm.runtime.data;

import com.drarara.mdm.runtime.model.dataaccess.IView;

public class QuerySource {

	private IView mView;
	private Long mLoadID;

	public QuerySource(IView pView, Long pLoadID) {
		if (!pView.isStandard() && pLoadID == null) {
			throw new RuntimeException("LoadID should be set for this view " + pView.getViewName());
		}

		this.mView = pView;
		this.mLoadID = pLoadID;
	}

	public IView getView() {
		return mView;
	}

	public Long getLoadID() {
		return mLoadID;
	}
}
