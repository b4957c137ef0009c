package com.drarara.commons.util.conversion;

import java.util.Locale;

/**
 * Conversions of values to and from their text form.
 */
public final class ConversionUtils {

    private ConversionUtils() {
        // No instance
    }

    /**
     * Returns the locale as language, country and variant separated by underscores (e.g.
     * {@code en_US}), or {@code null} for a {@code null} locale.
     */
    public static String convertLocaleToString(Locale locale) {
        return locale == null ? null : locale.toString();
    }
}
