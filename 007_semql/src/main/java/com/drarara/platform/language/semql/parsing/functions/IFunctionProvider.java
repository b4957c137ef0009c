/*
 * Lists functions, optionally by category, and looks up functions and categories by name, throwing
 * the matching not-found exceptions.
 */
package com.drarara.platform.language.semql.parsing.functions;

import java.util.List;

public interface IFunctionProvider {

	List<IFunction> getFunctions();
	IFunction getFunction(final String pName) throws NoSuchFunctionException;
	List<IFunction> getFunctions(final ICategory pCategory);

	List<ICategory> getCategories();

	ICategory getCategory(final String pName)
			throws NoSuchCategoryException;
}
