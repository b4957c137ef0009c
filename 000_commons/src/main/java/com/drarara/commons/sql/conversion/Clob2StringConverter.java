/*
 * Reads a text column as a String whether the driver returns a Clob or a String, and writes the
 * String unchanged.
 */
package com.drarara.commons.sql.conversion;

import java.sql.Clob;
import java.sql.SQLException;

/**
 * A character large object column read as a String.
 */
public class Clob2StringConverter implements IDBConverter<String, String> {

    @Override
    public String convertFromDB(Object pDBValue, Class<String> pJavaClass) {
        if (pDBValue instanceof Clob) {
            try {
                final Clob clob = (Clob) pDBValue;
                // Clob positions start at 1, so this takes the whole text from its first
                // character.
                return clob.getSubString(1, (int) clob.length());
            } catch (SQLException e) {
                throw new IllegalStateException("Cannot read the text value", e);
            }
        }
        // Values that are not a Clob, null included, are cast directly, so null stays null.
        return (String) pDBValue;
    }

    @Override
    public String convertToDB(String pJavaValue) {
        return pJavaValue;
    }
}
