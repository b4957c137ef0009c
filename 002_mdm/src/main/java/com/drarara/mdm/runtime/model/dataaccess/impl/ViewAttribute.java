/*
 * Attribute of a view, exposing a logical or built-in attribute under a view-specific name. Its
 * write mode decides whether the attribute can be set on new rows, on existing rows, or on
 * neither.
 */
package com.drarara.mdm.runtime.model.dataaccess.impl;

import com.drarara.mdm.runtime.model.common.IAttribute;
import com.drarara.mdm.runtime.model.dataaccess.IView;
import com.drarara.mdm.runtime.model.dataaccess.IViewAttribute;

public class ViewAttribute<T extends IAttribute> implements IViewAttribute<T> {

	private final IView mView;
	private final String mName;
	private final T mAttribute;
	private final WriteMode mWriteMode;

	public ViewAttribute(IView pView, String pName, T pAttribute, WriteMode pWriteMode) {
		mView = pView;
		mName = pName;
		mAttribute = pAttribute;
		mWriteMode = pWriteMode;
	}

	@Override
	public String getName() {
		return mName;
	}

	@Override
	public IView getView() {
		return mView;
	}

	@Override
	public T getAttribute() {
		return mAttribute;
	}

	@Override
	public boolean isWritable(boolean pNewRow) {
		// ALWAYS gives true for any row. NEW_ROWS gives true only when pNewRow is true. NEVER
		// always gives false.
		return mWriteMode == WriteMode.ALWAYS || (pNewRow && mWriteMode == WriteMode.NEW_ROWS);
	}

	@Override
	public String toString() {
		// For example, "GD_Customer.Name".
		return mView.getViewName() + "." + mName;
	}
}
