package com.drarara.mdm.runtime.model.semql;

import com.drarara.mdm.runtime.model.dataaccess.IView;
import com.drarara.platform.language.semql.attributes.ISemQLAttrProvider;

/**
 * The attributes SemQL sees on each view.
 */
public interface ISemQLModel {

	ISemQLAttrProvider getAttributeProvider(IView pView);
}
