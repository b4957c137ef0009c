package com.drarara.mdm.runtime.model.dataaccess;

import com.drarara.mdm.runtime.model.logical.IEntityAttribute;

/**
 * Navigation from a view to the view of a referenced entity, named after the reference's to role.
 */
public interface IManyToOneNode {

	String getName();

	IView getToView();

	/**
	 * The attribute of the logical model that holds the reference.
	 */
	IEntityAttribute getForeignAttribute();
}
