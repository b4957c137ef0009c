package com.drarara.mdm.runtime.model.dataaccess;

import java.util.Locale;

/**
 * Supplies locale-specific display text for views and view attributes, and a description for
 * views.
 */
public interface IDataAccessLabelProvider {

	String getLabel(IView pView, Locale pLocale);

	String getLabel(IViewAttribute<?> pViewAttribute, Locale pLocale);

	String getDescription(IView pView, Locale pLocale);
}
