/*
 * Serializable business object made of a name, a filter and a root business object entity, which
 * the constructor creates around the given entity.
 */
package com.drarara.mdm.runtime.model.logical.impl;

import com.drarara.mdm.runtime.model.logical.IBOEntity;
import com.drarara.mdm.runtime.model.logical.IBusinessObject;

import java.io.Serializable;

public class BusinessObject implements IBusinessObject, Serializable {

	private static final long serialVersionUID = 1L;

	private final String mName;
	private final String mFilter;
	private final BOEntity mRootBOEntity;

	/**
	 * Creates a business object whose root entity is named after the business object.
	 */
	public BusinessObject(String pName, Entity pRootEntity, String pFilter) {
		mName = pName;
		mFilter = pFilter;
		// This passes this before the constructor ends, so inside the BOEntity constructor only
		// mName and mFilter are set and getRootBOEntity still returns null.
		mRootBOEntity = new BOEntity(this, pName, pRootEntity);
	}

	@Override
	public String getName() {
		return mName;
	}

	@Override
	public BOEntity getRootBOEntity() {
		return mRootBOEntity;
	}

	@Override
	public String getFilter() {
		return mFilter;
	}
}
