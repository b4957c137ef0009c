/*
 * Immutable link from a view to the view of a referenced entity. It keeps the node name and the
 * logical attribute that holds the reference, and returns all three unchanged.
 */
package com.drarara.mdm.runtime.model.dataaccess.impl;

import com.drarara.mdm.runtime.model.dataaccess.IManyToOneNode;
import com.drarara.mdm.runtime.model.dataaccess.IView;
import com.drarara.mdm.runtime.model.logical.IEntityAttribute;

public class ManyToOneNode implements IManyToOneNode {

	private final String mName;
	private final IView mToView;
	private final IEntityAttribute mForeignAttribute;

	/**
	 * No argument is checked; nulls are stored as given.
	 */
	public ManyToOneNode(String pName, IView pToView, IEntityAttribute pForeignAttribute) {
		mName = pName;
		mToView = pToView;
		mForeignAttribute = pForeignAttribute;
	}

	@Override
	public String getName() {
		return mName;
	}

	@Override
	public IView getToView() {
		return mToView;
	}

	@Override
	public IEntityAttribute getForeignAttribute() {
		return mForeignAttribute;
	}
}
