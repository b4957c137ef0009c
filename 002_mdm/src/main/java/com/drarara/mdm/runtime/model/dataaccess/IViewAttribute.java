package com.drarara.mdm.runtime.model.dataaccess;

import com.drarara.mdm.runtime.model.common.IAttribute;

public interface IViewAttribute<T extends IAttribute> {

	String getName();

	IView getView();

	/**
	 * Returns the attribute of the logical model or the built-in attribute this view attribute
	 * exposes.
	 */
	T getAttribute();

	/**
	 * Returns true if the attribute can be set in a row, new or not.
	 */
	boolean isWritable(boolean pNewRow);
}
