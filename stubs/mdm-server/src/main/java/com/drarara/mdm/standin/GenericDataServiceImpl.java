package com.drarara.mdm.standin;

import com.drarara.mdm.runtime.model.dataaccess.DataAccessModelConstants;
import com.drarara.mdm.runtime.model.dataaccess.IView;
import com.drarara.mdm.runtime.model.dataaccess.IViewAttribute;
import com.drarara.mdm.runtime.model.logical.IDataEntryWorkflow;
import com.drarara.mdm.ws.data.impl.DataWSUtil;
import com.drarara.mdm.ws.data.soap.generic.CheckoutRows;
import com.drarara.mdm.ws.data.soap.generic.DataEntryRow;
import com.drarara.mdm.ws.data.soap.generic.DataQuery;
import com.drarara.mdm.ws.data.soap.generic.DataRow;
import com.drarara.mdm.ws.data.soap.generic.GenericDataService;
import com.drarara.mdm.ws.data.soap.generic.GenericDataService_Service;
import com.drarara.mdm.ws.data.soap.generic.NamedValue;
import com.drarara.mdm.ws.data.soap.generic.PersistRow;
import com.drarara.mdm.ws.data.soap.generic.PersistRowResponse;
import com.drarara.mdm.ws.data.soap.generic.RemoveRowFromTx;
import com.drarara.mdm.ws.data.soap.generic.RowQueryResponse;
import com.drarara.mdm.ws.data.soap.generic.SelectExpr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

@WebService(endpointInterface = "com.drarara.mdm.ws.data.soap.generic.GenericDataService", serviceName = "GenericDataService", portName = "GenericDataServicePort", targetNamespace = GenericDataService_Service.NAMESPACE)
public class GenericDataServiceImpl implements GenericDataService {

	private final StandInPlatform mPlatform;
	private final DataEntry mDataEntry;
	private final StandInPlatform.Edition mEdition;

	@Resource
	private WebServiceContext mContext;

	GenericDataServiceImpl(StandInPlatform pPlatform, DataEntry pDataEntry, StandInPlatform.Edition pEdition) {
		mPlatform = pPlatform;
		mDataEntry = pDataEntry;
		mEdition = pEdition;
	}

	private IView view(DataQuery pQuery) {
		return mPlatform.getStore().view(pQuery.getQuerySource().getEntityName(),
				pQuery.getQuerySource().getViewType());
	}

	private static Map<String, Object> bindings(List<NamedValue> pBindings) {
		final Map<String, Object> bindings = new HashMap<>();
		for (NamedValue binding : pBindings) {
			bindings.put(binding.getName(), DataWSUtil.getJavaValue(binding));
		}
		return bindings;
	}

	@Override
	public long queryCount(DataQuery pQuery) {
		return mPlatform.getStore().count(view(pQuery), pQuery.getQuerySource().getLoadID(), pQuery.getWhereCondition(),
				pQuery.getGroupByExpression(), pQuery.getHavingCondition(), bindings(pQuery.getBinding()));
	}

	@Override
	public RowQueryResponse queryRows(DataQuery pQuery) {
		final Map<String, String> select = new LinkedHashMap<>();
		for (SelectExpr expression : pQuery.getSelectExpression()) {
			select.put(expression.getAlias(), expression.getValue());
		}
		final RowQueryResponse response = new RowQueryResponse();
		for (Map<String, Object> row : query(pQuery, select)) {
			response.getRow().add(toDataRow(row));
		}
		return response;
	}

	private List<Map<String, Object>> query(DataQuery pQuery, Map<String, String> pSelect) {
		final IView view = view(pQuery);
		final List<String> orderBy = new ArrayList<>();
		final List<Boolean> descending = new ArrayList<>();
		for (DataQuery.OrderByCriteria criteria : pQuery.getOrderByCriteria()) {
			orderBy.add(criteria.getValue());
			descending.add(criteria.isDescending());
		}
		if (orderBy.isEmpty() && pQuery.getGroupByExpression().isEmpty()
				&& !Boolean.FALSE.equals(pQuery.getUseDefaultOrderBy())) {
			// The default order is by the IDs, so that pages follow each other
			for (IViewAttribute<?> attribute : view.getIdViewAttributes()) {
				orderBy.add(attribute.getName());
				descending.add(false);
			}
		}
		final DataQuery.PageCriteria page = pQuery.getPageCriteria();
		return mPlatform.getStore().query(view, pQuery.getQuerySource().getLoadID(), pSelect,
				pQuery.getWhereCondition(), pQuery.getGroupByExpression(), pQuery.getHavingCondition(), orderBy,
				descending, page == null ? null : page.getStartIndex(), page == null ? null : page.getPageSize(),
				bindings(pQuery.getBinding()));
	}

	private static DataRow toDataRow(Map<String, Object> pRow) {
		final DataRow dataRow = new DataRow();
		for (Map.Entry<String, Object> value : pRow.entrySet()) {
			dataRow.getValue().add(DataWSUtil.createNamedValue(value.getKey(), value.getValue()));
		}
		return dataRow;
	}

	private static Map<String, Object> values(DataRow pRow) {
		final Map<String, Object> values = new LinkedHashMap<>();
		for (NamedValue value : pRow.getValue()) {
			values.put(value.getName(), DataWSUtil.getJavaValue(value));
		}
		return values;
	}

	/**
	 * Returns the open data entry task of the user.
	 */
	private StandInPlatform.TaskRecord dataEntryTask(String pTaskUUID) {
		final StandInPlatform.TaskRecord task = mPlatform.getTask(UUID.fromString(pTaskUUID));
		if (task == null) {
			throw new IllegalArgumentException("No such task: " + pTaskUUID);
		}
		if (task.mTransitionName != null) {
			throw new IllegalStateException("The task is completed: " + pTaskUUID);
		}
		if (!UserSupport.user(mContext).equals(task.mPerformer)) {
			throw new IllegalStateException("The task data can only be modified by the user who claimed it");
		}
		if (!(workflow(task) instanceof IDataEntryWorkflow)) {
			throw new IllegalArgumentException("Not a data entry task: " + task.mName);
		}
		return task;
	}

	private Object workflow(StandInPlatform.TaskRecord pTask) {
		return mPlatform.getModel().getApplication(pTask.mActivity.mApplicationName)
				.getHumanWorkflow(pTask.mActivity.mWorkflowName);
	}

	private String publisher(StandInPlatform.TaskRecord pTask) {
		return ((IDataEntryWorkflow) workflow(pTask)).getDataEntryPublisher().getCode();
	}

	@Override
	public PersistRowResponse persistRow(PersistRow pPersistRow) {
		final StandInPlatform.TaskRecord task = dataEntryTask(pPersistRow.getDETaskUUID());
		final DataEntryRow row = pPersistRow.getDataRow();
		final Map<String, Object> stored = mDataEntry.persist(task.mActivity.mLoadID, mEdition.mBranch,
				publisher(task), row.getEntityName(), row.isNew(), values(row.getDataRow()));
		final PersistRowResponse response = new PersistRowResponse();
		response.getUpdatedFields().addAll(toDataRow(stored).getValue());
		return response;
	}

	@Override
	public long checkoutRows(CheckoutRows pCheckoutRows) {
		final StandInPlatform.TaskRecord task = dataEntryTask(pCheckoutRows.getDETaskUUID());
		if (pCheckoutRows.getTarget().getIntoRow() != null) {
			throw new UnsupportedOperationException("The stand-in checks rows out into business object roots only");
		}
		final DataQuery query = pCheckoutRows.getCheckoutQuery();
		final IView view = view(query);
		if (!view.getViewType().equals(DataAccessModelConstants.MASTER_VIEW_TYPE)
				&& !view.getViewType().equals(DataAccessModelConstants.GOLDEN_VIEW_TYPE)) {
			throw new IllegalArgumentException("Rows are checked out from golden or master views, not "
					+ view.getViewName());
		}
		final Map<String, String> select = new LinkedHashMap<>();
		for (IViewAttribute<?> attribute : view.getAttributes()) {
			select.put(attribute.getName(), attribute.getName());
		}
		return mDataEntry.checkout(task.mActivity.mLoadID, mEdition.mBranch, publisher(task), view,
				query(query, select));
	}

	@Override
	public void removeRowFromTx(RemoveRowFromTx pRemoveRowFromTx) {
		final StandInPlatform.TaskRecord task = dataEntryTask(pRemoveRowFromTx.getDETaskUUID());
		mDataEntry.remove(task.mActivity.mLoadID, pRemoveRowFromTx.getRowToRemove().getEntityName(),
				values(pRemoveRowFromTx.getRowToRemove().getDataRow()));
	}
}
