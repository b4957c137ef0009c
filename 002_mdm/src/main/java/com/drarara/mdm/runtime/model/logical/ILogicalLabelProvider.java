package com.drarara.mdm.runtime.model.logical;

import java.util.Locale;

/**
 * Translated labels and descriptions of the logical model elements. Falls back to the default
 * label when no translation exists for the locale.
 */
public interface ILogicalLabelProvider {

	String getLabel(IEntity pEntity, Locale pLocale);

	String getLabel(IEntityAttribute pAttribute, Locale pLocale);

	String getDescription(IEntity pEntity, Locale pLocale);
}
