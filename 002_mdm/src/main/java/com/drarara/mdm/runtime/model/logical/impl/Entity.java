/*
 * Serializable logical entity that owns its attributes and its outgoing references, both kept in
 * insertion order. addAttribute, addPKAttribute and addReference build the child objects with this
 * entity as owner, so each child can reach back to it. The getters expose read-only views of the
 * lists.
 */
package com.drarara.mdm.runtime.model.logical.impl;

import com.drarara.mdm.runtime.model.common.LogicalDataType;
import com.drarara.mdm.runtime.model.logical.IEntity;
import com.drarara.mdm.runtime.model.logical.IEntityAttribute;
import com.drarara.mdm.runtime.model.logical.IReference;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Entity implements IEntity, Serializable {

	private static final long serialVersionUID = 1L;

	private final String mName;
	private final boolean mFuzzy;
	private final List<IEntityAttribute> mAttributes = new ArrayList<>();
	private final List<IReference> mReferences = new ArrayList<>();
	/**
	 * Not final: null until addPKAttribute is called, and replaced by each later call, while the
	 * earlier key attribute stays in the attribute list.
	 */
	private IEntityAttribute mPKAttribute;

	public Entity(String pName, boolean pFuzzy) {
		mName = pName;
		mFuzzy = pFuzzy;
	}

	public EntityAttribute addAttribute(String pName, LogicalDataType pDataType) {
		final EntityAttribute attribute = new EntityAttribute(this, pName, pDataType);
		mAttributes.add(attribute);
		return attribute;
	}

	public EntityAttribute addPKAttribute(String pName, LogicalDataType pDataType) {
		// Goes through addAttribute, so the key attribute also appears in getAttributes.
		final EntityAttribute attribute = addAttribute(pName, pDataType);
		mPKAttribute = attribute;
		return attribute;
	}

	/**
	 * Adds a reference from this entity to another one.
	 */
	public Reference addReference(String pName, Entity pToEntity, String pToRoleName) {
		// The Reference constructor reads the target entity's primary key data type, so
		// addPKAttribute must already have run on pToEntity; otherwise this call throws a
		// NullPointerException.
		final Reference reference = new Reference(pName, this, pToEntity, pToRoleName);
		mReferences.add(reference);
		return reference;
	}

	@Override
	public String getName() {
		return mName;
	}

	@Override
	public List<IEntityAttribute> getAttributes() {
		// Read-only views over the live lists, so attributes or references added later are visible
		// to callers already holding them.
		return Collections.unmodifiableList(mAttributes);
	}

	@Override
	public IEntityAttribute getPKAttribute() {
		return mPKAttribute;
	}

	@Override
	public boolean isFuzzy() {
		return mFuzzy;
	}

	@Override
	public List<IReference> getReferences() {
		return Collections.unmodifiableList(mReferences);
	}

	@Override
	public String toString() {
		return mName;
	}
}
