/*
 * Indexes views by entity and view type, and hands out the views and a label provider built from
 * the logical model. Views are registered through addView, then looked up by the typed getters,
 * which all go through getView. The map keeps insertion order, so getViews lists views in the
 * order they were added.
 */
package com.drarara.mdm.runtime.model.dataaccess.impl;

import com.drarara.mdm.runtime.model.dataaccess.DataAccessModelConstants;
import com.drarara.mdm.runtime.model.dataaccess.IDataAccessLabelProvider;
import com.drarara.mdm.runtime.model.dataaccess.IDataAccessModel;
import com.drarara.mdm.runtime.model.dataaccess.IView;
import com.drarara.mdm.runtime.model.logical.IEntity;
import com.drarara.mdm.runtime.model.logical.IModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataAccessModel implements IDataAccessModel {

	/**
	 * Key is entity name and view type joined by a slash; insertion order is kept.
	 */
	private final Map<String, IView> mViews = new LinkedHashMap<>();
	private final DataAccessLabelProvider mLabelProvider;

	public DataAccessModel(IModel pLogicalModel) {
		mLabelProvider = new DataAccessLabelProvider(pLogicalModel.getLabelProvider());
	}

	public void addView(IView pView) {
		// A second view with the same entity and type replaces the first but keeps its original
		// position.
		mViews.put(key(pView.getEntity().getName(), pView.getViewType()), pView);
	}

	private static String key(String pEntityName, String pViewType) {
		// For example, entity Customer with view type GD gives the key "Customer/GD".
		return pEntityName + "/" + pViewType;
	}

	@Override
	public List<IView> getViews() {
		// Returns a copy, so views added later do not appear in a list already returned.
		return Collections.unmodifiableList(new ArrayList<>(mViews.values()));
	}

	@Override
	public IView getView(IEntity pEntity, String pViewType) {
		final IView view = mViews.get(key(pEntity.getName(), pViewType));
		if (view == null) {
			// An absent view is an error, never a null result.
			throw new IllegalArgumentException("No " + pViewType + " view on entity " + pEntity.getName());
		}
		return view;
	}

	@Override
	public IView getGoldenView(IEntity pEntity) {
		return getView(pEntity, DataAccessModelConstants.GOLDEN_VIEW_TYPE);
	}

	@Override
	public IView getMasterView(IEntity pEntity) {
		return getView(pEntity, DataAccessModelConstants.MASTER_VIEW_TYPE);
	}

	@Override
	public IView getDataEntryView(IEntity pEntity) {
		return getView(pEntity, DataAccessModelConstants.DATA_ENTRY_VIEW_TYPE);
	}

	@Override
	public IView getDataEntryLookupView(IEntity pEntity) {
		return getView(pEntity, DataAccessModelConstants.DATA_ENTRY_LOOKUP_VIEW_TYPE);
	}

	@Override
	public IDataAccessLabelProvider getLabelProvider() {
		return mLabelProvider;
	}
}
