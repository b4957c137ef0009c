/*
 * Describes a query for queryCount, queryRows and checkoutRows. QuerySource picks the entity, view
 * and load. String clauses give the where, group-by and having conditions, with NamedValue
 * bindings supplying parameters. Two nested types give the ordering and paging. The collections
 * are created lazily by their getters and have no setters, so callers fill them in place.
 */
package com.drarara.mdm.ws.data.soap.generic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must list every mapped field. Reordering it changes the element order the service
 * receives.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataQuery", propOrder = { "querySource", "selectExpression", "whereCondition", "groupByExpression", "havingCondition", "binding", "orderByCriteria", "useDefaultOrderBy", "pageCriteria" })
public class DataQuery {

	protected QuerySource querySource;
	// Each SelectExpr pairs an alias with an expression string.
	protected List<SelectExpr> selectExpression;
	protected String whereCondition;
	protected List<String> groupByExpression;
	protected String havingCondition;
	// Parameter values for the condition strings. Build them with DataWSUtil.createNamedValue so
	// that UUIDs go out as strings.
	protected List<NamedValue> binding;
	protected List<DataQuery.OrderByCriteria> orderByCriteria;
	// A Boolean, not a boolean, so it can stay null and the element is left out of the request.
	protected Boolean useDefaultOrderBy;
	// Null means no paging element is sent.
	protected DataQuery.PageCriteria pageCriteria;

	public QuerySource getQuerySource() {
		return querySource;
	}

	public void setQuerySource(QuerySource value) {
		this.querySource = value;
	}

	// Returns the live list and creates it on the first call. Reading it on a fresh query
	// therefore turns a null field into an empty list.
	public List<SelectExpr> getSelectExpression() {
		if (selectExpression == null) {
			selectExpression = new ArrayList<SelectExpr>();
		}
		return this.selectExpression;
	}

	public String getWhereCondition() {
		return whereCondition;
	}

	public void setWhereCondition(String value) {
		this.whereCondition = value;
	}

	public List<String> getGroupByExpression() {
		if (groupByExpression == null) {
			groupByExpression = new ArrayList<String>();
		}
		return this.groupByExpression;
	}

	public String getHavingCondition() {
		return havingCondition;
	}

	public void setHavingCondition(String value) {
		this.havingCondition = value;
	}

	// Like the other collection getters, this has no matching setter; use add on the returned
	// list.
	public List<NamedValue> getBinding() {
		if (binding == null) {
			binding = new ArrayList<NamedValue>();
		}
		return this.binding;
	}

	// The list order is the order in which the criteria are sent.
	public List<DataQuery.OrderByCriteria> getOrderByCriteria() {
		if (orderByCriteria == null) {
			orderByCriteria = new ArrayList<DataQuery.OrderByCriteria>();
		}
		return this.orderByCriteria;
	}

	public Boolean getUseDefaultOrderBy() {
		return useDefaultOrderBy;
	}

	public void setUseDefaultOrderBy(Boolean value) {
		this.useDefaultOrderBy = value;
	}

	public DataQuery.PageCriteria getPageCriteria() {
		return pageCriteria;
	}

	public void setPageCriteria(DataQuery.PageCriteria value) {
		this.pageCriteria = value;
	}

	// One ordering entry: the expression in value, plus the direction.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "DataQueryOrderByCriteria", propOrder = { "value", "descending" })
	public static class OrderByCriteria {

		protected String value;
		// False unless set, so an entry created without setDescending sends descending as false.
		protected boolean descending;

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public boolean isDescending() {
			return descending;
		}

		public void setDescending(boolean value) {
			this.descending = value;
		}
	}

	// Paging window for a query: a start index and a page size.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "DataQueryPageCriteria", propOrder = { "startIndex", "pageSize" })
	public static class PageCriteria {

		// startIndex is a long and pageSize an int, and both are primitives, so unset values go
		// out as 0.
		protected long startIndex;
		protected int pageSize;

		public long getStartIndex() {
			return startIndex;
		}

		public void setStartIndex(long value) {
			this.startIndex = value;
		}

		public int getPageSize() {
			return pageSize;
		}

		public void setPageSize(int value) {
			this.pageSize = value;
		}
	}
}
