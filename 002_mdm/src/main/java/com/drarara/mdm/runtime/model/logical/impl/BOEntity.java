/*
 * Node of a business object tree. Each transition added through addTransition creates a new child
 * node for the entity that references this node's entity. That child belongs to the same business
 * object and can take transitions of its own. Calling addTransition repeatedly from the root
 * builds the tree downward.
 */
package com.drarara.mdm.runtime.model.logical.impl;

import com.drarara.mdm.runtime.model.logical.IBOEntity;
import com.drarara.mdm.runtime.model.logical.IBOTransition;
import com.drarara.mdm.runtime.model.logical.IBusinessObject;
import com.drarara.mdm.runtime.model.logical.IEntity;
import com.drarara.mdm.runtime.model.logical.IReference;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BOEntity implements IBOEntity, Serializable {

	private static final long serialVersionUID = 1L;

	private final IBusinessObject mBusinessObject;
	private final String mName;
	private final IEntity mEntity;
	private final List<IBOTransition> mTransitions = new ArrayList<>();

	/**
	 * Package-private, so other classes in this package create the root nodes.
	 */
	BOEntity(IBusinessObject pBusinessObject, String pName, IEntity pEntity) {
		mBusinessObject = pBusinessObject;
		mName = pName;
		mEntity = pEntity;
	}

	/**
	 * Adds a transition to the rows of the reference's from entity that reference this entity.
	 */
	public BOEntity addTransition(String pName, String pTargetName, IReference pReference, String pFilter) {
		// The child's entity is the reference's from entity, so children hold the referencing
		// rows.
		final BOEntity target = new BOEntity(mBusinessObject, pTargetName, pReference.getFromEntity());
		mTransitions.add(new BOTransition(pName, pFilter, this, target, pReference));
		return target;
	}

	@Override
	public String getName() {
		return mName;
	}

	@Override
	public IEntity getEntity() {
		return mEntity;
	}

	@Override
	public IBusinessObject getBusinessObject() {
		return mBusinessObject;
	}

	@Override
	public List<IBOTransition> getTransitions() {
		// Read-only view over the live list.
		return Collections.unmodifiableList(mTransitions);
	}
}
