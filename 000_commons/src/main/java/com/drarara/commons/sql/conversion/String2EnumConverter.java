package com.drarara.commons.sql.conversion;

/**
 * A character column holding the name of a constant of the Java enum type it is read as.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class String2EnumConverter implements IDBConverter<String, Enum> {

    @Override
    public Enum convertFromDB(Object pDBValue, Class<Enum> pJavaClass) {
        return pDBValue == null ? null : Enum.valueOf(pJavaClass, pDBValue.toString().trim());
    }

    @Override
    public String convertToDB(Enum pJavaValue) {
        return pJavaValue == null ? null : pJavaValue.name();
    }
}
