package com.drarara.mdm.runtime.model.dataaccess;

/**
 * Parses SemQL on a view.
 */
public interface IDataAccessParser {

	/**
	 * Returns the parsed expression, or {@code null} if it does not parse on the view.
	 */
	DataAccessSelectExpression parseSelectExpression(IView pView, String pSelectExpression);

	DataAccessCondition parseCondition(IView pView, String pCondition);

	DataAccessOrderBy parseOrderBy(IView pView, String pOrderBy);
}
