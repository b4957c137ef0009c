package com.drarara.mdm.runtime.model.builtin;

import com.drarara.mdm.runtime.model.common.IAttribute;

/**
 * The built-in attributes the platform adds to the entity attributes in the views.
 */
public interface IBuiltInMetadataRegistry {

	/**
	 * @throws IllegalArgumentException
	 *             if no such built-in attribute exists
	 */
	IAttribute getBuiltInAttribute(String pName);
}
