/*
 * Immutable, serializable link between two business object entities: it holds a name, a filter
 * string, the source and target entities, and the reference it follows. All of these are set once
 * by the constructor and only read back through the getters.
 */
package com.drarara.mdm.runtime.model.logical.impl;

import com.drarara.mdm.runtime.model.logical.IBOEntity;
import com.drarara.mdm.runtime.model.logical.IBOTransition;
import com.drarara.mdm.runtime.model.logical.IReference;

import java.io.Serializable;

public class BOTransition implements IBOTransition, Serializable {

	private static final long serialVersionUID = 1L;

	private final String mName;
	private final String mFilter;
	private final IBOEntity mSourceBOEntity;
	private final IBOEntity mTargetBOEntity;
	private final IReference mReference;

	/**
	 * Package-private, so only classes in this package can build a transition. No argument is
	 * checked, so any of them may be null, and the matching getter then returns null.
	 */
	BOTransition(String pName, String pFilter, IBOEntity pSourceBOEntity, IBOEntity pTargetBOEntity,
			IReference pReference) {
		mName = pName;
		mFilter = pFilter;
		mSourceBOEntity = pSourceBOEntity;
		mTargetBOEntity = pTargetBOEntity;
		mReference = pReference;
	}

	@Override
	public String getName() {
		return mName;
	}

	@Override
	public String getFilter() {
		return mFilter;
	}

	@Override
	public IBOEntity getSourceBOEntity() {
		return mSourceBOEntity;
	}

	@Override
	public IBOEntity getTargetBOEntity() {
		return mTargetBOEntity;
	}

	@Override
	public IReference getReference() {
		return mReference;
	}
}
