/*
 * Keeps texts in two maps, one for labels and one for descriptions, under keys built by key().
 * translate() reads them back by trying the requested language, then the default text, then a
 * fallback value.
 */
package com.drarara.mdm.runtime.model.logical.impl;

import com.drarara.mdm.runtime.model.logical.IEntity;
import com.drarara.mdm.runtime.model.logical.IEntityAttribute;
import com.drarara.mdm.runtime.model.logical.ILogicalLabelProvider;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Labels and descriptions keyed by element ({@code Entity} or {@code Entity.Attribute}) and by
 * language. A text stored with a {@code null} locale is the default one.
 */
public class LogicalLabelProvider implements ILogicalLabelProvider, Serializable {

	private static final long serialVersionUID = 1L;

	private final Map<String, String> mLabels = new HashMap<>();
	private final Map<String, String> mDescriptions = new HashMap<>();

	public void addLabel(String pElementKey, Locale pLocale, String pLabel) {
		mLabels.put(key(pElementKey, pLocale), pLabel);
	}

	public void addDescription(String pElementKey, Locale pLocale, String pDescription) {
		mDescriptions.put(key(pElementKey, pLocale), pDescription);
	}

	@Override
	public String getLabel(IEntity pEntity, Locale pLocale) {
		// Entity labels fall back to the entity name.
		return translate(mLabels, pEntity.getName(), pLocale, pEntity.getName());
	}

	@Override
	public String getLabel(IEntityAttribute pAttribute, Locale pLocale) {
		// The key is Entity.Attribute, for example Customer.Name. When no text is found, the bare
		// attribute name Name is returned.
		return translate(mLabels, pAttribute.getEntity().getName() + "." + pAttribute.getName(), pLocale,
				pAttribute.getName());
	}

	@Override
	public String getDescription(IEntity pEntity, Locale pLocale) {
		// Descriptions have no fallback and return null when neither a language text nor a default
		// text is stored.
		return translate(mDescriptions, pEntity.getName(), pLocale, null);
	}

	private static String translate(Map<String, String> pTexts, String pElementKey, Locale pLocale, String pDefault) {
		// A null locale skips the language lookup and goes straight to the default text.
		String text = pLocale == null ? null : pTexts.get(key(pElementKey, pLocale));
		if (text == null) {
			text = pTexts.get(key(pElementKey, null));
		}
		return text == null ? pDefault : text;
	}

	private static String key(String pElementKey, Locale pLocale) {
		// Only the language is used, so Locale.FRANCE and Locale.CANADA_FRENCH both give
		// Customer@fr, and a text added under either one overwrites the other.
		return pLocale == null ? pElementKey : pElementKey + "@" + pLocale.getLanguage();
	}
}
