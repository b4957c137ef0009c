/*
 * Immutable, serializable attribute of an entity, made of its owning entity, name and logical data
 * type. The same class serves both for declared attributes and for the foreign attributes that
 * Reference creates.
 */
package com.drarara.mdm.runtime.model.logical.impl;

import com.drarara.mdm.runtime.model.common.LogicalDataType;
import com.drarara.mdm.runtime.model.logical.IEntity;
import com.drarara.mdm.runtime.model.logical.IEntityAttribute;

import java.io.Serializable;

public class EntityAttribute implements IEntityAttribute, Serializable {

	private static final long serialVersionUID = 1L;

	private final IEntity mEntity;
	private final String mName;
	private final LogicalDataType mDataType;

	public EntityAttribute(IEntity pEntity, String pName, LogicalDataType pDataType) {
		mEntity = pEntity;
		mName = pName;
		mDataType = pDataType;
	}

	@Override
	public IEntity getEntity() {
		return mEntity;
	}

	@Override
	public String getName() {
		return mName;
	}

	@Override
	public LogicalDataType getDataType() {
		return mDataType;
	}

	@Override
	public String toString() {
		// Qualified form: entity Customer and attribute Name give Customer.Name, the same key
		// shape that LogicalLabelProvider builds for attribute labels.
		return mEntity.getName() + "." + mName;
	}
}
