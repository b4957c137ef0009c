package com.drarara.commons.util.i18n;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Reads localized messages from a resource bundle (.properties files of a base name, e.g. "com.drarara.functions" for
 * com/drarara/functions.properties, com/drarara/functions_fr.properties, ...).
 */
public class LocalizationSupport {

    private final String bundleBaseName;
    private final ClassLoader classLoader;

    public LocalizationSupport(String bundleBaseName, ClassLoader classLoader) {
        this.bundleBaseName = bundleBaseName;
        this.classLoader = classLoader;
    }

    /**
     * @return the message of that key for the locale (or its nearest fallback), null if the bundle or the key is missing
     */
    public String getMessage(String key, Locale locale) {
        try {
            return ResourceBundle.getBundle(bundleBaseName, locale == null ? Locale.getDefault() : locale, classLoader)
                    .getString(key);
        } catch (MissingResourceException e) {
            return null;
        }
    }
}
