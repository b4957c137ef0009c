/*
 * Logical model that registers entities and applications by name, keeps them in insertion order,
 * and holds one label provider created with it. Lookups by name return null for unknown names
 * instead of throwing.
 */
package com.drarara.mdm.runtime.model.logical.impl;

import com.drarara.mdm.runtime.model.logical.IApplication;
import com.drarara.mdm.runtime.model.logical.IEntity;
import com.drarara.mdm.runtime.model.logical.ILogicalLabelProvider;
import com.drarara.mdm.runtime.model.logical.IModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Logical model, sent serialized by the platform to its clients.
 */
public class Model implements IModel {

	private static final long serialVersionUID = 1L;

	private final String mName;
	/**
	 * Keyed by getName(), so adding a second entity with the same name replaces the first. As with
	 * any LinkedHashMap, the name keeps its original position.
	 */
	private final Map<String, IEntity> mEntities = new LinkedHashMap<>();
	private final Map<String, IApplication> mApplications = new LinkedHashMap<>();
	private final LogicalLabelProvider mLabelProvider = new LogicalLabelProvider();

	public Model(String pName) {
		mName = pName;
	}

	public Entity addEntity(Entity pEntity) {
		mEntities.put(pEntity.getName(), pEntity);
		return pEntity;
	}

	public Application addApplication(Application pApplication) {
		mApplications.put(pApplication.getName(), pApplication);
		return pApplication;
	}

	@Override
	public String getName() {
		return mName;
	}

	@Override
	public List<IEntity> getEntities() {
		// Copies the values into a new list, so the result is a snapshot that does not show
		// entities added later.
		return Collections.unmodifiableList(new ArrayList<>(mEntities.values()));
	}

	@Override
	public IEntity getEntity(String pName) {
		return mEntities.get(pName);
	}

	@Override
	public IApplication getApplication(String pName) {
		return mApplications.get(pName);
	}

	@Override
	public LogicalLabelProvider getLabelProvider() {
		// Returns the concrete provider type so callers can add labels and descriptions to it
		// directly.
		return mLabelProvider;
	}
}
