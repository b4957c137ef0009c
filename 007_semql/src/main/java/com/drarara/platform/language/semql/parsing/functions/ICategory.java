/*
 * Named function category whose label is chosen by locale.
 */
package com.drarara.platform.language.semql.parsing.functions;

import java.util.Locale;

public interface ICategory {
	String getName();
	String getLabel(final Locale pLocale);
}
