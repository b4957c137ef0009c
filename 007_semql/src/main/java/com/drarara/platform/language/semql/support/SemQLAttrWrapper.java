package com.drarara.platform.language.semql.support;

import com.drarara.platform.language.semql.ISemQLAttr;

/**
 * Interface for attribute wrappers.
 */
public interface SemQLAttrWrapper extends ISemQLAttr {
	/**
	 * Retrieves the wrapped attribute.
	 * 
	 * @return The wrapped attribute.
	 */
	public ISemQLAttr getWrappedAttribute();
}
