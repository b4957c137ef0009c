/*
 * Link from one entity to another under a role name. It carries a foreign attribute that the
 * constructor derives on the source side.
 */
package com.drarara.mdm.runtime.model.logical.impl;

import com.drarara.mdm.runtime.model.logical.IEntity;
import com.drarara.mdm.runtime.model.logical.IEntityAttribute;
import com.drarara.mdm.runtime.model.logical.IReference;

import java.io.Serializable;

public class Reference implements IReference, Serializable {

	private static final long serialVersionUID = 1L;

	private final String mName;
	private final IEntity mFromEntity;
	private final IEntity mToEntity;
	private final String mToRoleName;
	private final IEntityAttribute mForeignAttribute;

	public Reference(String pName, IEntity pFromEntity, IEntity pToEntity, String pToRoleName) {
		mName = pName;
		mFromEntity = pFromEntity;
		mToEntity = pToEntity;
		mToRoleName = pToRoleName;
		// The foreign attribute is owned by the source entity, is named after the role, and takes
		// the data type of the target's primary key. For example, role Customer gives an attribute
		// FromEntity.Customer with the type of Customer's key. It is not added to the source
		// entity's attribute list, and a target without a primary key makes this line throw a
		// NullPointerException.
		mForeignAttribute = new EntityAttribute(pFromEntity, pToRoleName, pToEntity.getPKAttribute().getDataType());
	}

	@Override
	public String getName() {
		return mName;
	}

	@Override
	public IEntity getFromEntity() {
		return mFromEntity;
	}

	@Override
	public IEntity getToEntity() {
		return mToEntity;
	}

	@Override
	public String getToRoleName() {
		return mToRoleName;
	}

	@Override
	public IEntityAttribute getForeignAttribute() {
		return mForeignAttribute;
	}
}
