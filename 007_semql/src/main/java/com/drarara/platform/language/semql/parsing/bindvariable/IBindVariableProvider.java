/*
 * Read-only access to named bind variables: list them, list the names, test a name, or fetch one
 * that may throw.
 */
package com.drarara.platform.language.semql.parsing.bindvariable;

import java.util.Collection;
import java.util.Set;

public interface IBindVariableProvider {
	
	Collection<ISemQLBindVariable> getBindVariables();
	
	Set<String> getVariableNames();

	boolean hasBindVariable(String name);
	
	ISemQLBindVariable getBindVariable(String name) throws NoSuchBindVariableException;
	
	
}
