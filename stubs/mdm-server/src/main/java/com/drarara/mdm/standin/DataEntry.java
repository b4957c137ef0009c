package com.drarara.mdm.standin;

import com.drarara.mdm.runtime.model.dataaccess.AttributeNames;
import com.drarara.mdm.runtime.model.dataaccess.DataAccessModelConstants;
import com.drarara.mdm.runtime.model.dataaccess.IManyToOneNode;
import com.drarara.mdm.runtime.model.dataaccess.IView;
import com.drarara.mdm.runtime.model.dataaccess.IViewAttribute;
import com.drarara.mdm.runtime.model.logical.IEntity;
import com.drarara.mdm.runtime.model.logical.IModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The rows of the loads: the data entry rows a task persists or checks out, their checks before a
 * transition, and their integration into the master and golden data when the activity is
 * submitted.
 */
final class DataEntry {

	private final IModel mModel;
	private final DataStore mStore;

	DataEntry(IModel pModel, DataStore pStore) {
		mModel = pModel;
		mStore = pStore;
	}

	private IView view(IEntity pEntity, String pViewType) {
		return mStore.getDataAccessModel().getView(pEntity, pViewType);
	}

	/**
	 * Stores a row of the data entry view in the load, new or changed. Returns the row as stored,
	 * with the fields the platform sets.
	 */
	Map<String, Object> persist(long pLoadID, long pBranchID, String pPublisherID, String pEntityName,
			boolean pNewRow, Map<String, Object> pValues) {
		final IView view = mStore.view(pEntityName, DataAccessModelConstants.DATA_ENTRY_VIEW_TYPE);
		final IEntity entity = view.getEntity();
		final Map<String, Object> values = new LinkedHashMap<>();
		for (IViewAttribute<?> attribute : view.getAttributes()) {
			if (pValues.containsKey(attribute.getName()) && attribute.isWritable(pNewRow)) {
				values.put(attribute.getName(), pValues.get(attribute.getName()));
			}
		}
		final String goldenId = AttributeNames.goldenIdName(view);
		final Map<String, Object> ids;
		if (pNewRow) {
			values.put(DataAccessModelConstants.LOAD_ID, pLoadID);
			values.put(DataAccessModelConstants.BRANCH_ID, pBranchID);
			values.put(DataAccessModelConstants.PUBLISHER_ID, pPublisherID);
			if (entity.isFuzzy()) {
				values.putIfAbsent(AttributeNames.sourceIdName(view), UUID.randomUUID().toString());
			} else if (values.get(goldenId) == null) {
				values.put(goldenId, toPKType(entity, mStore.nextId(entity)));
			}
			ids = ids(view, values);
			if (!mStore.find(view, ids).isEmpty()) {
				throw new IllegalArgumentException("The load already holds the row " + ids);
			}
			mStore.insert(view, values);
		} else {
			ids = ids(view, pValues);
			for (Map.Entry<String, Object> id : ids.entrySet()) {
				if (id.getValue() == null) {
					throw new IllegalArgumentException("Value not available for expression " + id.getKey());
				}
			}
			if (((Number) ids.get(DataAccessModelConstants.LOAD_ID)).longValue() != pLoadID) {
				throw new IllegalArgumentException("The row is not in the load of the task: " + ids);
			}
			values.keySet().removeAll(ids.keySet());
			if (mStore.update(view, ids, values) == 0) {
				throw new IllegalArgumentException("No such row in the load: " + ids);
			}
		}
		return mStore.find(view, ids).get(0);
	}

	private static Object toPKType(IEntity pEntity, long pId) {
		switch (pEntity.getPKAttribute().getDataType()) {
		case INTEGER:
			return (int) pId;
		case LONG_INTEGER:
			return pId;
		default:
			return String.valueOf(pId);
		}
	}

	/**
	 * Copies rows of a golden or master view, all attributes selected, into the load as new rows
	 * of the business object. Rows already in the load are left as they are. Returns the number of
	 * copied rows.
	 */
	long checkout(long pLoadID, long pBranchID, String pPublisherID, IView pSourceView,
			List<Map<String, Object>> pSourceRows) {
		final IEntity entity = pSourceView.getEntity();
		final IView view = view(entity, DataAccessModelConstants.DATA_ENTRY_VIEW_TYPE);
		long count = 0;
		for (Map<String, Object> source : pSourceRows) {
			final Map<String, Object> values = new LinkedHashMap<>();
			values.put(DataAccessModelConstants.LOAD_ID, pLoadID);
			values.put(DataAccessModelConstants.BRANCH_ID, pBranchID);
			values.put(DataAccessModelConstants.PUBLISHER_ID, pPublisherID);
			values.put(AttributeNames.goldenIdName(view), source.get(AttributeNames.goldenIdName(pSourceView)));
			if (entity.isFuzzy()) {
				values.put(DataAccessModelConstants.PUBLISHER_ID, source.get(AttributeNames.publisherIdName(pSourceView)));
				values.put(AttributeNames.sourceIdName(view), source.get(AttributeNames.sourceIdName(pSourceView)));
			}
			for (IViewAttribute<?> attribute : view.getAttributes()) {
				if (attribute.isWritable(false) && source.containsKey(attribute.getName())) {
					values.put(attribute.getName(), source.get(attribute.getName()));
				}
			}
			if (mStore.find(view, ids(view, values)).isEmpty()) {
				mStore.insert(view, values);
				count++;
			}
		}
		return count;
	}

	void remove(long pLoadID, String pEntityName, Map<String, Object> pValues) {
		final IView view = mStore.view(pEntityName, DataAccessModelConstants.DATA_ENTRY_VIEW_TYPE);
		final Map<String, Object> ids = ids(view, pValues);
		ids.put(DataAccessModelConstants.LOAD_ID, pLoadID);
		mStore.delete(view, ids);
	}

	/**
	 * Returns the problems of the rows of the load: references to golden records that do not
	 * exist.
	 */
	List<String> validate(long pLoadID) {
		final List<String> problems = new ArrayList<>();
		for (IEntity entity : mModel.getEntities()) {
			final IView view = view(entity, DataAccessModelConstants.DATA_ENTRY_VIEW_TYPE);
			for (Map<String, Object> row : rowsOfLoad(view, pLoadID)) {
				for (IManyToOneNode node : view.getManyToOneNodes()) {
					final Object reference = row.get(DataAccessModelConstants.getToGoldenAttributeName(node));
					final IView golden = view(node.getToView().getEntity(), DataAccessModelConstants.GOLDEN_VIEW_TYPE);
					if (reference != null && mStore
							.find(golden, Collections.singletonMap(AttributeNames.goldenIdName(golden), reference))
							.isEmpty() && !isNewInLoad(node.getToView().getEntity(), pLoadID, reference)) {
						problems.add(entity.getName() + " " + row.get(AttributeNames.goldenIdName(view)) + ": "
								+ node.getName() + " " + reference + " does not exist");
					}
				}
			}
		}
		return problems;
	}

	private boolean isNewInLoad(IEntity pEntity, long pLoadID, Object pGoldenId) {
		final IView view = view(pEntity, DataAccessModelConstants.DATA_ENTRY_VIEW_TYPE);
		final Map<String, Object> ids = new LinkedHashMap<>();
		ids.put(DataAccessModelConstants.LOAD_ID, pLoadID);
		ids.put(AttributeNames.goldenIdName(view), pGoldenId);
		return !mStore.find(view, ids).isEmpty();
	}

	private List<Map<String, Object>> rowsOfLoad(IView pView, long pLoadID) {
		return mStore.find(pView, Collections.singletonMap(DataAccessModelConstants.LOAD_ID, pLoadID));
	}

	/**
	 * Merges the rows of the load into the master records of their publisher and into the golden
	 * records: a source row of a fuzzy matched entity gets the golden ID of its master record, or a
	 * new one. Returns the number of integrated rows.
	 */
	long integrate(long pLoadID) {
		long count = 0;
		for (IEntity entity : mModel.getEntities()) {
			final IView view = view(entity, DataAccessModelConstants.DATA_ENTRY_VIEW_TYPE);
			final IView master = view(entity, DataAccessModelConstants.MASTER_VIEW_TYPE);
			final IView golden = view(entity, DataAccessModelConstants.GOLDEN_VIEW_TYPE);
			for (Map<String, Object> row : rowsOfLoad(view, pLoadID)) {
				final Map<String, Object> masterIds = new LinkedHashMap<>();
				masterIds.put(AttributeNames.publisherIdName(master), row.get(DataAccessModelConstants.PUBLISHER_ID));
				Object goldenId = row.get(AttributeNames.goldenIdName(view));
				if (entity.isFuzzy()) {
					masterIds.put(AttributeNames.sourceIdName(master), row.get(AttributeNames.sourceIdName(view)));
					final List<Map<String, Object>> existing = mStore.find(master, masterIds);
					if (goldenId == null) {
						goldenId = existing.isEmpty() ? toPKType(entity, mStore.nextId(entity))
								: existing.get(0).get(AttributeNames.goldenIdName(master));
					}
					mStore.update(view, ids(view, row),
							Collections.singletonMap(AttributeNames.goldenIdName(view), goldenId));
				} else {
					masterIds.put(AttributeNames.sourceIdName(master), String.valueOf(goldenId));
				}
				final Map<String, Object> values = new LinkedHashMap<>();
				for (IViewAttribute<?> attribute : golden.getAttributes()) {
					if (row.containsKey(attribute.getName())) {
						values.put(attribute.getName(), row.get(attribute.getName()));
					}
				}
				final Map<String, Object> masterValues = new LinkedHashMap<>(values);
				masterValues.put(AttributeNames.goldenIdName(master), goldenId);
				upsert(master, masterIds, masterValues);
				upsert(golden, Collections.singletonMap(AttributeNames.goldenIdName(golden), goldenId), values);
				count++;
			}
		}
		return count;
	}

	private static Map<String, Object> ids(IView pView, Map<String, Object> pRow) {
		final Map<String, Object> ids = new LinkedHashMap<>();
		for (IViewAttribute<?> attribute : pView.getIdViewAttributes()) {
			ids.put(attribute.getName(), pRow.get(attribute.getName()));
		}
		return ids;
	}

	private void upsert(IView pView, Map<String, Object> pIds, Map<String, Object> pValues) {
		if (mStore.update(pView, pIds, pValues) == 0) {
			final Map<String, Object> row = new LinkedHashMap<>(pValues);
			row.putAll(pIds);
			mStore.insert(pView, row);
		}
	}

	/**
	 * Drops the rows of a canceled load.
	 */
	void discard(long pLoadID) {
		for (IEntity entity : mModel.getEntities()) {
			mStore.delete(view(entity, DataAccessModelConstants.DATA_ENTRY_VIEW_TYPE),
					Collections.singletonMap(DataAccessModelConstants.LOAD_ID, pLoadID));
		}
	}

	/**
	 * Deletes all the rows of the data, returns their number.
	 */
	long purgeAll() {
		long count = 0;
		for (IEntity entity : mModel.getEntities()) {
			for (String viewType : DataStore.STORED_VIEW_TYPES) {
				count += mStore.delete(view(entity, viewType), Collections.<String, Object> emptyMap());
			}
		}
		return count;
	}
}
