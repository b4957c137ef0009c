/*
 * Collects the parts of a query against one view in mutable state that callers fill step by step:
 * the select list, the where and having strings, the group-by and order-by lists, named bindings,
 * optional paging and a fixed QuerySource. The adders and setters change the internal lists in
 * place. The list getters return read-only views, so any change must go through the mutators.
 * toString prints the parts in select, from, where, group by, having, order by order, then the
 * paging and the bindings. clone copies the lists and the binding map, but keeps the source, the
 * paging object and the bound values shared.
 */
package com.drarara.mdm.runtime.data;

import com.drarara.commons.util.lang.StringUtils;
import com.drarara.mdm.runtime.commons.PageCriteria;
import com.drarara.mdm.runtime.model.dataaccess.IView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Dataserver query
 *
 */
public class DataQuery implements Cloneable {

	/**
	 * Only addSelectExpression filters duplicates. setSelectExpressions copies whatever list it
	 * gets, duplicates included.
	 */
	private List<String> mSelectExpressions = new ArrayList<>();
	/**
	 * A null value means no where clause, and toString leaves it out.
	 */
	private String mWhereCondition = null;
	private List<OrderByCriteria> mOrderByCriterias = new ArrayList<OrderByCriteria>();
	private String mHavingCondition = null;
	private List<String> mGroupByExpressions = new ArrayList<>();
	private Map<String, Object> mBindings = new HashMap<>();
	/**
	 * A null value means no paging, and toString prints no PageCriteria line.
	 */
	private PageCriteria mPageCriteria = null;
	/**
	 * Set once in the constructor, and a clone shares the same instance.
	 */
	private final QuerySource mQuerySource;
	/**
	 * Stays null until a caller sets it. This class only stores it and copies it into clones.
	 */
	private Boolean mUseDefaultOrderBy = null;

	/**
	 * Passes a null load ID, so QuerySource throws for any view that is not standard.
	 */
	public DataQuery(IView pView) {
		this(new QuerySource(pView, null));
	}

	public DataQuery(IView pView, Long pLoadID) {
		this(new QuerySource(pView, pLoadID));
	}

	public DataQuery(QuerySource pQuerySource) {
		mQuerySource = pQuerySource;

	}

	public void addSelectExpression(String pSelectExpression) {
		// Uses a linear contains check, so adding "NAME" twice leaves the list as ["NAME"].
		if (!mSelectExpressions.contains(pSelectExpression)) {
			mSelectExpressions.add(pSelectExpression);
		}
	}

	public void setSelectExpressions(List<String> pSelectExpressions) {
		// Clears first, so a null argument leaves the list empty before addAll throws.
		mSelectExpressions.clear();
		mSelectExpressions.addAll(pSelectExpressions);
	}

	public List<String> getSelectExpressions() {
		// Read-only view over the live list, so later adds show through it.
		return Collections.unmodifiableList(mSelectExpressions);
	}

	public void addOrderByCriteria(String pOrderExpression) {
		// Defaults to ascending. Criteria keep the order in which they are added, and duplicates
		// are not checked.
		mOrderByCriterias.add(new OrderByCriteria(pOrderExpression, false));
	}

	public void addOrderByCriteria(String pOrderExpression, boolean pDescending) {
		mOrderByCriterias.add(new OrderByCriteria(pOrderExpression, pDescending));
	}

	public void setOrderByCriterias(List<OrderByCriteria> pOrderByCriterias) {
		mOrderByCriterias.clear();
		mOrderByCriterias.addAll(pOrderByCriterias);
	}

	public List<OrderByCriteria> getOrderByCriterias() {
		return Collections.unmodifiableList(mOrderByCriterias);
	}

	public void setWhereCondition(String pWhereCondition) {
		mWhereCondition = pWhereCondition;
	}

	public String getWhereCondition() {
		return mWhereCondition;
	}

	public void setHavingCondition(String pHavingCondition) {
		mHavingCondition = pHavingCondition;
	}

	public String getHavingCondition() {
		return mHavingCondition;
	}

	public void addGroupByExpression(String pGroupByExpression) {
		// Unlike select expressions, duplicates are kept here.
		mGroupByExpressions.add(pGroupByExpression);
	}

	public void setGroupByExpressions(List<String> pGroupByExpressions) {
		mGroupByExpressions.clear();
		mGroupByExpressions.addAll(pGroupByExpressions);
	}

	public List<String> getGroupByExpressions() {
		return Collections.unmodifiableList(mGroupByExpressions);
	}

	public void setBinding(String pBindingName, Object pValue) {
		mBindings.put(pBindingName, pValue);
	}

	public void removeBinding(String pBindingName) {
		mBindings.remove(pBindingName);
	}

	public Map<String, Object> getBindings() {
		// Returns the live map, not a read-only view, so a caller's puts or removes change this
		// query's bindings.
		return mBindings;
	}

	public void setBindings(Map<String, Object> pBindings) {
		// Clears first, then copies each entry through setBinding, so the query ends up with its
		// own map holding exactly the argument's entries.
		mBindings.clear();
		for (Map.Entry<String, Object> entry : pBindings.entrySet()) {
			this.setBinding(entry.getKey(), entry.getValue());
		}
	}

	public void setPageCriteria(PageCriteria pPageCriteria) {
		mPageCriteria = pPageCriteria;
	}

	public PageCriteria getPageCriteria() {
		return mPageCriteria;
	}

	public QuerySource getQuerySource() {
		return mQuerySource;
	}

	public IView getView() {
		return getQuerySource().getView();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("select ");
		// An empty select list still prints "select " followed by a newline.
		StringUtils.appendJoin(builder, getSelectExpressions(), ", ", null);
		builder.append("\n");
		builder.append("from ").append(getQuerySource().getView().getViewName()).append("\n");
		if (getWhereCondition() != null) {
			builder.append("where ").append(getWhereCondition()).append("\n");
		}
		if (!getGroupByExpressions().isEmpty()) {
			builder.append("group by ");
			StringUtils.appendJoin(builder, getGroupByExpressions(), ", ", null);
			builder.append("\n");
		}
		if (getHavingCondition() != null) {
			builder.append("having ").append(getHavingCondition()).append("\n");
		}
		if (!getOrderByCriterias().isEmpty()) {
			builder.append("order by ");
			// Each criterion prints through its own toString, for example "NAME ASC, ID DESC".
			StringUtils.appendJoin(builder, getOrderByCriterias(), ", ", null);
			builder.append("\n");
		}
		if (getPageCriteria() != null) {
			builder.append("PageCriteria: {StartIndex: ").append(getPageCriteria().getStartIndex()).append(", PageSize: ")
					.append(getPageCriteria().getPageSize()).append(" }\n");
		}
		builder.append("Bindings: ");
		// Always printed, even when empty, as "{}".
		builder.append(mBindings.toString());
		builder.append("\n");
		return builder.toString();
	}

	public Boolean getUseDefaultOrderBy() {
		return mUseDefaultOrderBy;
	}

	public void setUseDefaultOrderBy(Boolean pUseDefaultOrderBy) {
		mUseDefaultOrderBy = pUseDefaultOrderBy;
	}

	@SuppressWarnings("unchecked")
	@Override
	public DataQuery clone() {
		try {
			// Object.clone copies every field shallowly, including the final source and the paging
			// object, which stay shared.
			DataQuery res = (DataQuery) super.clone();
			// Copy the collections so the clone does not share them
			res.mSelectExpressions = new ArrayList<>(this.mSelectExpressions);
			res.mOrderByCriterias = new ArrayList<>(this.mOrderByCriterias);
			res.mGroupByExpressions = new ArrayList<>(this.mGroupByExpressions);
			res.mBindings = new HashMap<>(this.mBindings);
			res.mUseDefaultOrderBy = this.mUseDefaultOrderBy;
			return res;
		} catch (CloneNotSupportedException e) {
			// Unchecked wrapper so that clone can omit the checked exception. Because the class
			// implements Cloneable, Object.clone does not throw it here.
			throw new RuntimeException(e);
		}
	}

}
