/*
 * Lists function categories and looks one up by name, throwing NoSuchCategoryException when the
 * name is unknown; the annotation marks parameters and results non-null by default.
 */
package com.drarara.platform.language.semql.parsing.functions;

import com.drarara.commons.util.annotations.ParametersAndReturnValuesAreNonnullByDefault;

import java.util.List;

@ParametersAndReturnValuesAreNonnullByDefault
public interface ICategoryProvider {
	
	List<ICategory> getCategories();
	
	ICategory getCategory(final String pName)	throws NoSuchCategoryException;
	

}
