package com.drarara.commons.sql.conversion;

/**
 * A character column holding "1" for true and "0" for false, read as a Boolean.
 */
public class Varchar2BooleanConverter implements IDBConverter<String, Boolean> {

    @Override
    public Boolean convertFromDB(Object pDBValue, Class<Boolean> pJavaClass) {
        if (pDBValue == null) {
            return null;
        }
        if (pDBValue instanceof Boolean) {
            return (Boolean) pDBValue;
        }
        final String value = pDBValue.toString().trim();
        return "1".equals(value) || "true".equalsIgnoreCase(value) || "t".equalsIgnoreCase(value)
                || "y".equalsIgnoreCase(value);
    }

    @Override
    public String convertToDB(Boolean pJavaValue) {
        return pJavaValue == null ? null : (pJavaValue ? "1" : "0");
    }
}
