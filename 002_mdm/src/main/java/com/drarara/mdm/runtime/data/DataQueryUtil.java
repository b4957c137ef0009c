package com.drarara.mdm.runtime.data;

import com.drarara.mdm.runtime.model.common.IAttribute;
import com.drarara.mdm.runtime.model.dataaccess.AttributeNames;
import com.drarara.mdm.runtime.model.dataaccess.DataAccessModelConstants;
import com.drarara.mdm.runtime.model.dataaccess.IManyToOneNode;
import com.drarara.mdm.runtime.model.dataaccess.IView;
import com.drarara.mdm.runtime.model.dataaccess.IViewAttribute;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class DataQueryUtil {

	private DataQueryUtil() {
		/* static class */ }

	/**
	 * Creates a query for a collection of rows. All rows must be from the same
	 * query source, ie from the same view and same load, if applicable. The query
	 * will select the expressions provided
	 * 
	 * @param rows              Rows to be fetched
	 * @param selectExpressions List of expressions to select
	 */
	public static DataQuery createQueryForRows(Collection<IDataRow> rows, Collection<String> selectExpressions) {

		if (rows.isEmpty()) {
			throw new RuntimeException("At least one row required");
		}

		// Make sure that all rows are from the same query source
		QuerySource qrySource = null;
		for (IDataRow row : rows) {
			if (qrySource == null) {
				qrySource = createQuerySource(row);
			} else {
				QuerySource qrySource2 = createQuerySource(row);
				if (!qrySource.getView().getViewName().equals(qrySource2.getView().getViewName())
						|| !Objects.equals(qrySource.getLoadID(), qrySource2.getLoadID())) {
					throw new RuntimeException(
							"Inconsistent QuerySources. All rows should come from the same query source");
				}
			}
		}

		DataQuery qry = new DataQuery(qrySource);
		qry.setSelectExpressions(new ArrayList<>(selectExpressions));

		List<QueryCondition> conds = new ArrayList<>();
		for (IDataRow row : rows) {
			String bindingPrefix = "BND_" + conds.size();
			conds.add(createByIDcondition(row, bindingPrefix));
		}

		QueryCondition cond = QueryCondition.or(conds);
		qry.setWhereCondition(cond.getCondition());
		qry.setBindings(cond.getBindings());

		return qry;

	}

	/**
	 * Creates a query condition for a given row. The condition will select the row
	 * based on its ID attributes
	 * 
	 * @param row           Row to query
	 * @param bindingPrefix Prefix used for the binding names
	 */
	private static QueryCondition createByIDcondition(IDataRow row, String bindingPrefix) {

		Map<String, Object> bindings = new HashMap<String, Object>();
		StringBuilder cond = new StringBuilder();

		int localBndIdx = 0;

		for (IViewAttribute<?> attr : row.getView().getIdViewAttributes()) {
			String bndName = bindingPrefix + (localBndIdx++);
			bindings.put(bndName, row.getValue(attr.getName()));

			if (cond.length() > 0) {
				cond.append(" AND ");
			}
			cond.append(attr.getName()).append(" = :").append(bndName);
		}

		return new QueryCondition(cond.toString(), bindings);
	}

	/**
	 * Returns the QuerySource matching the given row
	 */
	private static QuerySource createQuerySource(IDataRow row) {
		IView view = row.getView();
		Long loadId = null;

		if (view.getViewType().equals("SDE")) {
			// SDE views are queried within the row's load
			loadId = (Long) row.getValue("LoadID");
		}

		return new QuerySource(view, loadId);
	}

	/**
	 * Creates a data query that will load the row referenced from "fromRow", by the
	 * navigation node "navNode"
	 * 
	 * @param fromRow        Base row
	 * @param navNode        Navigation node
	 * @param selExpressions Attributes to select in the target view.
	 * 
	 * @return The data query
	 */
	public static DataQuery createQueryForReferencedRow(IDataRow fromRow, IManyToOneNode navNode,
			List<String> selExpressions) {

		IView targetView = navNode.getToView();

		DataQuery qry = new DataQuery(navNode.getToView());
		qry.setSelectExpressions(selExpressions);

		if (targetView.getEntity().isFuzzy() && !targetView.getViewType().equals("GD")
				&& !targetView.getViewType().equals("GD")) {
			// Join to SD
			qry.setWhereCondition(AttributeNames.sourceIdName(qry.getView()) + " = :SRCID AND "
					+ AttributeNames.publisherIdName(qry.getView()) + " = :PUBID");
			qry.setBinding("SRCID",
					fromRow.getValue(DataAccessModelConstants.getToSDPKSourceIDAttributeName(navNode)));
			qry.setBinding("PUBID",
					fromRow.getValue(DataAccessModelConstants.getToSDPKPublisherIDAttributeName(navNode)));

		} else {
			// Join to GD
			qry.setWhereCondition(DataAccessModelConstants.getGoldenIDAttrName(targetView) + " = :FID");
			qry.setBinding("FID", fromRow.getValue("FID_" + navNode.getForeignAttribute().getName()));

		}

		return qry;
	}

	/**
	 * select all attributes of the view in the query.
	 * 
	 * @param pQuery query to update.
	 */
	public static void selectAllViewAttributes(DataQuery pQuery) {
		selectAllViewAttributes(pQuery, pQuery.getView().getAttributes());
	}

	/**
	 * select all attributes of the provided list in the query.
	 * 
	 * @param pQuery          query to update.
	 * @param pViewAttributes attributes to select.
	 */
	public static void selectAllViewAttributes(DataQuery pQuery,
			List<IViewAttribute<? extends IAttribute>> pViewAttributes) {
		for (IViewAttribute<? extends IAttribute> iViewAttribute : pViewAttributes) {
			if (!pQuery.getSelectExpressions().contains(iViewAttribute.getName())) {
				pQuery.addSelectExpression(iViewAttribute.getName());
			}
		}
	}

}
