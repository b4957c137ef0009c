/*
 * Serializable holder of the single form view used to browse a business object entity. The
 * package-private constructor sets it once and the getter reads it.
 */
package com.drarara.mdm.runtime.model.logical.impl;

import com.drarara.mdm.runtime.model.logical.IBOViewEntity;
import com.drarara.mdm.runtime.model.logical.IFormView;

import java.io.Serializable;

public class BOViewEntity implements IBOViewEntity, Serializable {

	private static final long serialVersionUID = 1L;

	private final IFormView mBrowsingFormView;

	BOViewEntity(IFormView pBrowsingFormView) {
		mBrowsingFormView = pBrowsingFormView;
	}

	@Override
	public IFormView getBrowsingFormView() {
		return mBrowsingFormView;
	}
}
