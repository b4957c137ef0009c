package com.drarara.commons.sql.conversion;

import java.util.Locale;

/**
 * A character column holding a locale in its Locale.toString() form (en, en_US, en_US_variant).
 */
public class String2LocaleConverter implements IDBConverter<String, Locale> {

    @Override
    public Locale convertFromDB(Object pDBValue, Class<Locale> pJavaClass) {
        if (pDBValue == null) {
            return null;
        }
        final String[] parts = pDBValue.toString().split("_", 3);
        return new Locale(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : "");
    }

    @Override
    public String convertToDB(Locale pJavaValue) {
        return pJavaValue == null ? null : pJavaValue.toString();
    }
}
