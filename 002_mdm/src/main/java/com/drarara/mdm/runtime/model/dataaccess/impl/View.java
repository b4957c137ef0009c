/*
 * Mutable view of one entity under one view type. Its named attributes and many-to-one nodes are
 * each kept in insertion order. Attributes are added through addAttribute, which also records the
 * ones that identify a row. Nodes are added through addManyToOneNode. Lookups by name throw
 * IllegalArgumentException instead of returning null.
 */
package com.drarara.mdm.runtime.model.dataaccess.impl;

import com.drarara.mdm.runtime.model.common.IAttribute;
import com.drarara.mdm.runtime.model.dataaccess.IManyToOneNode;
import com.drarara.mdm.runtime.model.dataaccess.IView;
import com.drarara.mdm.runtime.model.dataaccess.IViewAttribute;
import com.drarara.mdm.runtime.model.logical.IEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class View implements IView {

	private final IEntity mEntity;
	private final String mViewType;
	private final boolean mStandard;
	/**
	 * Keyed by view attribute name, which may differ from the exposed attribute's name.
	 */
	private final Map<String, IViewAttribute<? extends IAttribute>> mAttributes = new LinkedHashMap<>();
	/**
	 * Kept in the order added, so composite identifiers keep their column order.
	 */
	private final List<IViewAttribute<?>> mIdAttributes = new ArrayList<>();
	private final Map<String, IManyToOneNode> mNodes = new LinkedHashMap<>();

	public View(IEntity pEntity, String pViewType, boolean pStandard) {
		mEntity = pEntity;
		mViewType = pViewType;
		mStandard = pStandard;
	}

	public <T extends IAttribute> ViewAttribute<T> addAttribute(String pName, T pAttribute, WriteMode pWriteMode,
			boolean pId) {
		final ViewAttribute<T> viewAttribute = new ViewAttribute<>(this, pName, pAttribute, pWriteMode);
		// Reusing a name replaces the map entry, but an id entry added earlier stays in
		// mIdAttributes.
		mAttributes.put(pName, viewAttribute);
		if (pId) {
			mIdAttributes.add(viewAttribute);
		}
		return viewAttribute;
	}

	public void addManyToOneNode(IManyToOneNode pNode) {
		mNodes.put(pNode.getName(), pNode);
	}

	@Override
	public IEntity getEntity() {
		return mEntity;
	}

	@Override
	public String getViewType() {
		return mViewType;
	}

	@Override
	public String getViewName() {
		// For example, type GD on entity Customer gives "GD_Customer".
		return mViewType + "_" + mEntity.getName();
	}

	@Override
	public boolean isStandard() {
		return mStandard;
	}

	@Override
	public List<IViewAttribute<? extends IAttribute>> getAttributes() {
		// Returns a snapshot copy.
		return Collections.unmodifiableList(new ArrayList<>(mAttributes.values()));
	}

	@Override
	public List<IViewAttribute<?>> getIdViewAttributes() {
		// Unlike getAttributes, this is a read-only view over the live list, so it reflects later
		// additions.
		return Collections.unmodifiableList(mIdAttributes);
	}

	@Override
	public IViewAttribute<? extends IAttribute> getAttribute(String pName) {
		final IViewAttribute<? extends IAttribute> attribute = mAttributes.get(pName);
		if (attribute == null) {
			throw new IllegalArgumentException("No attribute " + pName + " in view " + getViewName());
		}
		return attribute;
	}

	@Override
	public List<IManyToOneNode> getManyToOneNodes() {
		return Collections.unmodifiableList(new ArrayList<>(mNodes.values()));
	}

	@Override
	public IManyToOneNode getManyToOneNode(String pName) {
		final IManyToOneNode node = mNodes.get(pName);
		if (node == null) {
			throw new IllegalArgumentException("No reference " + pName + " in view " + getViewName());
		}
		return node;
	}

	@Override
	public String toString() {
		return getViewName();
	}
}
