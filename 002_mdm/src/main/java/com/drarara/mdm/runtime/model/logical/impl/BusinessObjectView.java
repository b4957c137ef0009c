/*
 * Serializable view of a business object that pairs some of its entities with the form view used
 * to browse each of them. addBOViewEntity wraps each form in a new BOViewEntity and stores it in a
 * map keyed by entity, and getBOViewEntity reads that map back.
 */
package com.drarara.mdm.runtime.model.logical.impl;

import com.drarara.mdm.runtime.model.logical.IBOEntity;
import com.drarara.mdm.runtime.model.logical.IBOViewEntity;
import com.drarara.mdm.runtime.model.logical.IBusinessObject;
import com.drarara.mdm.runtime.model.logical.IBusinessObjectView;
import com.drarara.mdm.runtime.model.logical.IFormView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BusinessObjectView implements IBusinessObjectView, Serializable {

	private static final long serialVersionUID = 1L;

	private final String mName;
	private final IBusinessObject mBusinessObject;
	/**
	 * Keyed by the entity object, so lookups rely on the IBOEntity equals and hashCode. An entity
	 * that was never added gives null.
	 */
	private final Map<IBOEntity, IBOViewEntity> mBOViewEntities = new HashMap<>();

	public BusinessObjectView(String pName, IBusinessObject pBusinessObject) {
		mName = pName;
		mBusinessObject = pBusinessObject;
	}

	/**
	 * Shows the business object entity with this browsing form.
	 */
	public void addBOViewEntity(final IBOEntity pBOEntity, final IFormView pBrowsingFormView) {
		// A second call for the same entity replaces the earlier form view.
		mBOViewEntities.put(pBOEntity, new BOViewEntity(pBrowsingFormView));
	}

	@Override
	public String getName() {
		return mName;
	}

	@Override
	public IBusinessObject getBusinessObject() {
		return mBusinessObject;
	}

	@Override
	public IBOViewEntity getBOViewEntity(IBOEntity pBOEntity) {
		return mBOViewEntities.get(pBOEntity);
	}
}
