package com.drarara.mdm.runtime.model.builtin;

import com.drarara.mdm.runtime.model.common.IAttribute;

import java.util.List;

/**
 * The built-in attributes the platform adds to the entity attributes in the views.
 */
public interface IBuiltInMetadataRegistry {

	List<IAttribute> getBuiltInAttributes();

	/**
	 * @throws IllegalArgumentException
	 *             if no such built-in attribute exists
	 */
	IAttribute getBuiltInAttribute(String pName);
}
