package com.drarara.mdm.runtime.model.logical.impl;

import com.drarara.mdm.runtime.model.logical.IBOEntity;
import com.drarara.mdm.runtime.model.logical.IBOViewEntity;
import com.drarara.mdm.runtime.model.logical.IFormView;

import java.io.Serializable;

public class BOViewEntity implements IBOViewEntity, Serializable {

	private static final long serialVersionUID = 1L;

	private final IBOEntity mBOEntity;
	private final IFormView mBrowsingFormView;

	BOViewEntity(IBOEntity pBOEntity, IFormView pBrowsingFormView) {
		mBOEntity = pBOEntity;
		mBrowsingFormView = pBrowsingFormView;
	}

	@Override
	public IBOEntity getBOEntity() {
		return mBOEntity;
	}

	@Override
	public IFormView getBrowsingFormView() {
		return mBrowsingFormView;
	}
}
