/*
 * Read access to one query result row: values looked up by select expression, the set of those
 * expressions, and the row's view.
 */
package com.drarara.mdm.runtime.data;

import com.drarara.mdm.runtime.model.dataaccess.IView;

import java.util.Map;
import java.util.Set;

/**
 * Dataserver row result of a query.
 * 
 */
public interface IDataRow {

	public Set<String> getSelectExpressions();

	public boolean contains(String pSelectExpression);

	public Object getValue(String pSelectExpression);

	public Map<String, Object> valueMap();

	public IView getView();

}
