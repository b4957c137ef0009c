/*
 * Carries data access calls to a remote SOAP generic data service and turns the replies back into
 * ClientDataRow objects. Queries are converted by toWSQuery, which gives each select expression a
 * positional alias; buildAliasMap reverses those aliases so fromWSRow can key returned values by
 * the original expressions. Entity queries also fetch ClassName and the ID attributes, and that
 * ClassName value is how a returned row gets its entity. Rows created by newRow start out new, and
 * persistRow sends them, clears the new flag and copies back the fields the server updated. The
 * shared connection supplies the web service port, the logical and data access models and the
 * branch number.
 */
package com.drarara.mdm.client.impl;

import com.drarara.commons.util.time.Duration;
import com.drarara.mdm.runtime.activity.IActivityTask;
import com.drarara.mdm.runtime.commons.PageCriteria;
import com.drarara.mdm.runtime.data.DataQuery;
import com.drarara.mdm.runtime.data.IDataAccessService;
import com.drarara.mdm.runtime.data.IDataRow;
import com.drarara.mdm.runtime.data.IEntityRow;
import com.drarara.mdm.runtime.data.OrderByCriteria;
import com.drarara.mdm.runtime.data.impl.CheckoutImplUtil;
import com.drarara.mdm.runtime.model.dataaccess.IView;
import com.drarara.mdm.runtime.model.dataaccess.IViewAttribute;
import com.drarara.mdm.runtime.model.logical.IBOEntity;
import com.drarara.mdm.runtime.model.logical.IBOTransition;
import com.drarara.mdm.runtime.model.logical.IDataEntryWorkflow;
import com.drarara.mdm.runtime.model.logical.IEntity;
import com.drarara.mdm.ws.data.impl.DataWSUtil;
import com.drarara.mdm.ws.data.soap.generic.CheckoutRows;
import com.drarara.mdm.ws.data.soap.generic.DataEntryRow;
import com.drarara.mdm.ws.data.soap.generic.DataRow;
import com.drarara.mdm.ws.data.soap.generic.GenericDataService;
import com.drarara.mdm.ws.data.soap.generic.NamedValue;
import com.drarara.mdm.ws.data.soap.generic.NewRowTarget;
import com.drarara.mdm.ws.data.soap.generic.ObjectFactory;
import com.drarara.mdm.ws.data.soap.generic.PersistRow;
import com.drarara.mdm.ws.data.soap.generic.PersistRowResponse;
import com.drarara.mdm.ws.data.soap.generic.QuerySource;
import com.drarara.mdm.ws.data.soap.generic.RemoveRowFromTx;
import com.drarara.mdm.ws.data.soap.generic.RowQueryResponse;
import com.drarara.mdm.ws.data.soap.generic.SelectExpr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation for Data Access Services in the remote client version
 */
public class DataAccessServiceClientImpl implements IDataAccessService {

    /**
     * The logger is keyed to the IDataAccessService interface, not to this class, so logging
     * settings for that name control its output.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(IDataAccessService.class);

    /**
     * Source of the web service port, the logical model, the data access model and the data
     * edition ID used throughout.
     */
    private final DataEditionConnectionImpl mDataEditionConnectionImpl;

    /**
     * Being transient, this field is null after Java deserialization, which is why
     * getObjectFactory recreates it on demand.
     */
    private transient ObjectFactory mObjectFactory = new ObjectFactory();

    /**
     * Constructor Data Access service implementation. Data Access services are exposed on the data edition connection.
     *
     * @param pDataEditionConnectionImpl the data edition connection
     */
    public DataAccessServiceClientImpl(DataEditionConnectionImpl pDataEditionConnectionImpl) {
        mDataEditionConnectionImpl = pDataEditionConnectionImpl;
    }

    /**
     * Returns the web service object factory, creating it if needed.
     * @return the object factory
     */
    private ObjectFactory getObjectFactory() {
        if (mObjectFactory == null) {
            mObjectFactory = new ObjectFactory();
        }
        return mObjectFactory;
    }

    private GenericDataService getWS() {
        // The port is fetched from the connection on every call rather than being cached here.
        return mDataEditionConnectionImpl.getWSGenericDataServicePort();
    }

    @Override
    public long queryCount(DataQuery pDataQuery) {
        // startTime is only set when debug logging is on, and the elapsed time is only computed in
        // that same case.
        long startTime = 0;
        if (LOGGER.isDebugEnabled()) {
            startTime = System.nanoTime();
            LOGGER.debug("queryCount for " + pDataQuery.toString());
        }
        // Passing true leaves out ordering, select expressions and paging, since only the row
        // count is requested.
        final com.drarara.mdm.ws.data.soap.generic.DataQuery wsQuery = toWSQuery(pDataQuery, true);
        final long res = getWS().queryCount(wsQuery);
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Executed in " + Duration.fromNanoseconds(System.nanoTime() - startTime)
                .format("%d$d %h$02d:%m$02d:%s_f$02.6f"));
        }
        return res;
    }

    /**
     * Builds the web service query from the query source, the SemQL clauses and the bindings; when
     * pForCount is false it also adds ordering, aliased select expressions and paging.
     */
    private com.drarara.mdm.ws.data.soap.generic.DataQuery toWSQuery(DataQuery pDataQry, boolean pForCount) {
        final com.drarara.mdm.ws.data.soap.generic.DataQuery wsQuery
            = new com.drarara.mdm.ws.data.soap.generic.DataQuery();
        final QuerySource wsQuerySource = new QuerySource();
        wsQuery.setQuerySource(wsQuerySource);

        // Query source
        wsQuerySource.setEntityName(pDataQry.getQuerySource().getView().getEntity().getName());
        wsQuerySource.setViewType(pDataQry.getQuerySource().getView().getViewType());
        wsQuerySource.setLoadID(pDataQry.getQuerySource().getLoadID());

        // Semql expressions
        wsQuery.setWhereCondition(pDataQry.getWhereCondition());
        wsQuery.getGroupByExpression().addAll(pDataQry.getGroupByExpressions());
        wsQuery.setHavingCondition(pDataQry.getHavingCondition());

        // Query bind variables
        for (Map.Entry<String, Object> bindingEntry : pDataQry.getBindings().entrySet()) {
            // Each binding keeps its name, and DataWSUtil converts its Java value into the web
            // service form.
            final NamedValue binding = DataWSUtil.createNamedValue(bindingEntry.getKey(), bindingEntry.getValue());
            wsQuery.getBinding().add(binding);
        }

        // Query Order by
        if (!pForCount) {
            for (OrderByCriteria crit : pDataQry.getOrderByCriterias()) {
                final com.drarara.mdm.ws.data.soap.generic.DataQuery.OrderByCriteria wsCrit
                    = new com.drarara.mdm.ws.data.soap.generic.DataQuery.OrderByCriteria();
                wsCrit.setValue(crit.getExpression());
                wsCrit.setDescending(crit.isDescending());
                wsQuery.getOrderByCriteria().add(wsCrit);
            }
            // Sent alongside the explicit criteria, so the server receives both the list and the
            // default-order flag.
            wsQuery.setUseDefaultOrderBy(pDataQry.getUseDefaultOrderBy());

            // Select expressions
            int aliasIdx = 0;
            for (String expression : pDataQry.getSelectExpressions()) {
                final SelectExpr selExpr = new SelectExpr();
                // Aliases are positional: select expressions Name and ClassName become c0 and c1,
                // and buildAliasMap later maps c0 back to Name and c1 back to ClassName.
                selExpr.setAlias("c" + aliasIdx++);
                selExpr.setValue(expression);
                wsQuery.getSelectExpression().add(selExpr);
            }

            // Paging
            if (pDataQry.getPageCriteria() != null) {
                final com.drarara.mdm.ws.data.soap.generic.DataQuery.PageCriteria wsPageCriteria
                    = new com.drarara.mdm.ws.data.soap.generic.DataQuery.PageCriteria();
                wsPageCriteria.setStartIndex(pDataQry.getPageCriteria().getStartIndex());
                wsPageCriteria.setPageSize(pDataQry.getPageCriteria().getPageSize());
                wsQuery.setPageCriteria(wsPageCriteria);
            }
        }
        return wsQuery;
    }

    @Override
    public List<IDataRow> queryRows(DataQuery pDataQuery) {
        // The raw cast is needed because List<ClientDataRow> is not a List<IDataRow>, even though
        // every element implements IDataRow.
        return (List)internalQuery(pDataQuery);
    }

    @Override
    public List<IEntityRow> queryEntityRows(DataQuery pDataQuery) {
        // Add the entity expression + bound OID into a copy of the query, reset GroupBy & having
        final DataQuery entityQuery = pDataQuery.clone();
        final IView view = pDataQuery.getQuerySource().getView();
        // ClassName lets fromWSRow resolve each row's entity, and the ID attributes give every row
        // its identity values.
        entityQuery.addSelectExpression("ClassName");
        for (final IViewAttribute<?> viewAttribute : view.getIdViewAttributes()) {
            entityQuery.addSelectExpression(viewAttribute.getName());
        }
        // Group-by and having are cleared so that rows are returned one per record rather than one
        // per group.
        entityQuery.setGroupByExpressions(Collections.emptyList());
        entityQuery.setHavingCondition(null);

        return (List)internalQuery(entityQuery);
    }

    /**
     * Runs the query through the web service and converts the returned rows.
     * @param pDataQuery the query
     * @return the rows
     */
    protected List<ClientDataRow> internalQuery(DataQuery pDataQuery) {
        long startTime = 0;
        if (LOGGER.isDebugEnabled()) {
            startTime = System.nanoTime();
            LOGGER.debug("queryRows for " + pDataQuery.toString());
        }

        // The alias map is built from this same wsQuery, so the aliases sent are exactly the ones
        // resolved in the reply.
        final com.drarara.mdm.ws.data.soap.generic.DataQuery wsQuery = toWSQuery(pDataQuery, false);
        final RowQueryResponse wsRowsResponse = getWS().queryRows(wsQuery);
        final Map<String, String> aliasMap = buildAliasMap(wsQuery);
        final List<DataRow> wsRows = wsRowsResponse.getRow();
        final List<ClientDataRow> result = new ArrayList<>();
        for (DataRow wsDataRow : wsRows) {
            // Every returned row is given the query source view and is marked as not new.
            final ClientDataRow datarow = fromWSRow(pDataQuery.getQuerySource().getView(), wsDataRow, aliasMap);
            result.add(datarow);
        }
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Executed in " + Duration.fromNanoseconds(System.nanoTime() - startTime)
                .format("%d$d %h$02d:%m$02d:%s_f$02.6f"));
        }
        return result;
    }

    private ClientDataRow fromWSRow(IView pView, DataRow pWsDataRow, Map<String, String> pAliasMap) {

        final ClientDataRow clientDataRow = new ClientDataRow(pView);
        clientDataRow.setNew(false);

        for (NamedValue v : pWsDataRow.getValue()) {
            String selExpr = null;
            // internalQuery always passes a map; with a null map, the returned names are used as
            // the expressions themselves.
            if (pAliasMap != null) {
                selExpr = pAliasMap.get(v.getName());
            } else {
                selExpr = v.getName();
            }

            final Object value = DataWSUtil.getJavaValue(v);

            // The entity is looked up in the logical model by the returned class name, and the
            // value is still stored in the row like any other value.
            if ("ClassName".equals(selExpr)) {
                clientDataRow.setEntity(mDataEditionConnectionImpl.getLogicalModel().getEntity((String)value));
            }
            clientDataRow.internalSetValue(selExpr, value);
        }
        return clientDataRow;
    }

    /**
     * Maps each alias, such as c0, back to the select expression it stands for.
     */
    protected Map<String, String> buildAliasMap(com.drarara.mdm.ws.data.soap.generic.DataQuery wsQuery) {

        final Map<String, String> aliasMap = new HashMap<>();
        for (final SelectExpr selExpr : wsQuery.getSelectExpression()) {
            aliasMap.put(selExpr.getAlias(), selExpr.getValue());
        }
        return aliasMap;
    }

    @Override
    public IEntityRow newRow(IActivityTask pDETask, IEntity pEntity) {

        // The task's workflow is cast to IDataEntryWorkflow, so a task with any other workflow
        // type fails with a ClassCastException.
        final IDataEntryWorkflow wflow = (IDataEntryWorkflow)pDETask.getHumanWorkflow();
        final String pubid = wflow.getDataEntryPublisher().getCode();
        final Long loadID = pDETask.getLoadID();

        // The new row is bound to the entity's data entry view, so later setValue calls are
        // checked against that view.
        final IView dataEntryView = mDataEditionConnectionImpl.getDataAccessModel().getDataEntryView(pEntity);
        final ClientDataRow clientDataRow = new ClientDataRow(dataEntryView);

        clientDataRow.setEntity(pEntity);
        // System values are written through internalSetValue, which skips the view type and
        // writability checks that setValue applies.
        clientDataRow.internalSetValue("BranchID", mDataEditionConnectionImpl.getDataEditionID()
            .getBranchNumber());
        clientDataRow.internalSetValue("PublisherID", pubid);
        clientDataRow.internalSetValue("LoadID", loadID);
        clientDataRow.internalSetValue("ClassName", pEntity.getName());
        // The row is marked new so that toWSDataEntryRow reports it as new when it is persisted.
        clientDataRow.setNew(true);
        return clientDataRow;
    }

    /**
     * Without a BO transition, only the business object name is sent; with one, the parent row,
     * the transition's source BO entity and the transition name are sent as well.
     */
    private NewRowTarget toXML(com.drarara.mdm.runtime.data.NewRowTarget pNewRowTarget) {
        final NewRowTarget rowTarget = getObjectFactory().createNewRowTarget();
        rowTarget.setBusinessObject(pNewRowTarget.getBusinessObject().getName());

        if (pNewRowTarget.getBOTransition() != null) {
            final NewRowTarget.IntoRow intoRow = getObjectFactory().createNewRowTargetIntoRow();
            rowTarget.setIntoRow(intoRow);
            // The parent row goes through toWSDataEntryRow, so it must be on an "SDE" view or a
            // RuntimeException is thrown.
            intoRow.setParentDataRow(toWSDataEntryRow(pNewRowTarget.getParentDataRow()));
            intoRow.setParentBOEntity(pNewRowTarget.getBOTransition().getSourceBOEntity().getName());
            intoRow.setBOTransition(pNewRowTarget.getBOTransition().getName());
        }
        return rowTarget;
    }

    private DataEntryRow toWSDataEntryRow(IEntityRow pEntityRow) {
        // The "SDE" view type is required for every row sent by persistRow, removeRowFromTx and
        // checkout targets.
        if (!pEntityRow.getView().getViewType().equals("SDE")) {
            throw new RuntimeException("Requires a IEntityRow on a data entry view");
        }
        final DataEntryRow inputDataRow = getObjectFactory().createDataEntryRow();
        inputDataRow.setEntityName(pEntityRow.getView().getEntity().getName());
        inputDataRow.setNew(pEntityRow.isNew());
        inputDataRow.setDataRow(toWSDataRow(pEntityRow));
        return inputDataRow;
    }

    private DataRow toWSDataRow(IDataRow pParentDataRow) {
        final DataRow dataRow = getObjectFactory().createDataRow();
        // Every value in the row is sent, including system values such as BranchID and ClassName.
        for (String selExpr : pParentDataRow.getSelectExpressions()) {
            final NamedValue v = DataWSUtil.createNamedValue(selExpr, pParentDataRow.getValue(selExpr));
            dataRow.getValue().add(v);
        }
        return dataRow;
    }

    @Override
    public void persistRow(UUID pDETaskUUID, IEntityRow pDataRow) {

        // Only ClientDataRow instances are accepted; any other IEntityRow fails with a
        // ClassCastException.
        final ClientDataRow dataRowImpl = (ClientDataRow)pDataRow;
        final PersistRow persistRow = getObjectFactory().createPersistRow();
        persistRow.setDETaskUUID(pDETaskUUID.toString());
        persistRow.setDataRow(toWSDataEntryRow(pDataRow));

        final PersistRowResponse persistRowResponse = getWS().persistRow(persistRow);

        // Update datarow state
        dataRowImpl.setNew(false);

        final List<NamedValue> fields = persistRowResponse.getUpdatedFields();
        // Fields updated by the server overwrite or add row values under their returned names.
        for (NamedValue namedValue : fields) {
            dataRowImpl.internalSetValue(namedValue.getName(), DataWSUtil.getJavaValue(namedValue));
        }
    }

    @Override
    public void checkout(UUID pDETaskUUID, DataQuery pDataQuery, com.drarara.mdm.runtime.data.NewRowTarget pNewRowsTarget) {

        final CheckoutRows checkoutRows = getObjectFactory().createCheckoutRows();
        checkoutRows.setDETaskUUID(pDETaskUUID.toString());
        // The checkout query is built with pForCount set to false, so ordering, select expressions
        // and paging are all sent.
        checkoutRows.setCheckoutQuery(toWSQuery(pDataQuery, false));
        checkoutRows.setTarget(toXML(pNewRowsTarget));
        getWS().checkoutRows(checkoutRows);
    }

    @Override
    public void removeRowFromTx(UUID pDETaskUUID, IEntityRow pRowToRemove) {
        final RemoveRowFromTx removeFromTx = getObjectFactory().createRemoveRowFromTx();
        removeFromTx.setDETaskUUID(pDETaskUUID.toString());
        removeFromTx.setRowToRemove(toWSDataEntryRow(pRowToRemove));
        getWS().removeRowFromTx(removeFromTx);
    }

    @Override
    public IEntityRow queryFirstEntityRow(DataQuery pDataQuery) {
        // The caller's query is cloned so that forcing the page criteria does not change it.
        final DataQuery qryForOneQueryRow = pDataQuery.clone();

        // Enforce page criteria
        long startIndex = 0;
        if (qryForOneQueryRow.getPageCriteria() != null) {
            startIndex = qryForOneQueryRow.getPageCriteria().getStartIndex();
        }
        // The start index is kept and the page size is forced to 1: start index 20 with page size
        // 50 becomes PageCriteria(20, 1), which fetches only the row at index 20.
        qryForOneQueryRow.setPageCriteria(new PageCriteria(startIndex, 1));

        // Execute query
        final List<IEntityRow> rows = queryEntityRows(qryForOneQueryRow);
        // An empty result gives null instead of an exception.
        if (rows.isEmpty()) {
            return null;
        } else {
            return rows.get(0);
        }
    }

    @Override
    public boolean isGoldenCheckoutSupported(UUID pDETaskUUID, com.drarara.mdm.runtime.data.NewRowTarget pNewRowsTarget) {
        IBOEntity boEntity = null;
        IBOTransition transition = null;
        // With no transition, the root BO entity is checked with a null transition; otherwise the
        // transition's source entity is checked with the transition itself, and no web service
        // call is made either way.
        if (pNewRowsTarget.getBOTransition() == null) {
            boEntity = pNewRowsTarget.getBusinessObject().getRootBOEntity();
        } else {
            transition = pNewRowsTarget.getBOTransition();
            boEntity = transition.getSourceBOEntity();
        }
        return CheckoutImplUtil.isGoldenCheckoutSupported(boEntity, transition);
    }
}
