/*
 * Describes a function category by its name and by a label for a given Locale, used for display in
 * a UI.
 */
package com.drarara.platform.language.semql.functions;

import java.util.Locale;

public interface ICategory {
	
	/**
	 * Name of this category.
	 * 
	 * @return the category name.
	 */
	String getName();
	
	/**
	 * The full category label, used to display it to the user in a UI context.
	 * 
	 * @return The full category label.
	 */
	String getLabel(Locale pLanguage);
}
