/*
 * Gives SemQL the attribute provider for a view by wrapping the data access model and the view in
 * a new provider that exposes only public attributes.
 */
package com.drarara.mdm.runtime.model.semql;

import com.drarara.mdm.runtime.model.dataaccess.IDataAccessModel;
import com.drarara.mdm.runtime.model.dataaccess.IView;
import com.drarara.mdm.runtime.semql.dataaccess.SemQLDataAccessAttrProvider;
import com.drarara.platform.language.semql.attributes.ISemQLAttrProvider;

public class SemQLModel implements ISemQLModel {

	private final IDataAccessModel mDataAccessModel;

	public SemQLModel(IDataAccessModel pDataAccessModel) {
		mDataAccessModel = pDataAccessModel;
	}

	@Override
	public ISemQLAttrProvider getAttributeProvider(IView pView) {
		// Builds a new provider on every call; nothing is cached between calls.
		return new SemQLDataAccessAttrProvider(mDataAccessModel, pView,
				SemQLDataAccessAttrProvider.ExposedAttributesStrategy.publicOnly());
	}
}
