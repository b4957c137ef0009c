package com.drarara.platform.language.semql.bindvariable;

import java.util.Collection;
import java.util.Set;

/**
 * Interface that holds bind variables.
 */
public interface IBindVariableProvider {

	/**
	 * Get all Bind variables referenced in query.
	 * 
	 * @return Bind variables.
	 */
	Collection<ISemQLBindVariable> getBindVariables();

	/**
	 * Get variable names referenced in query.
	 * 
	 * @return Variable names.
	 */
	Set<String> getVariableNames();

	/**
	 * Indicate if variable has been declared.
	 * 
	 * @param pName
	 *            Variable name.
	 * @return True in case variable has been declared.
	 */
	boolean hasBindVariable(String pName);

	/**
	 * Get variable by its name.
	 * 
	 * @param pName
	 *            Variable name.
	 * @return Bind variable.
	 * @throws NoSuchBindVariableException
	 *             in case no variable with this name exists.
	 */
	ISemQLBindVariable getBindVariable(String pName)
			throws NoSuchBindVariableException;

}
