package com.drarara.commons.sql.conversion;

/**
 * Converts values between their database form (DB) and their Java form (J).
 */
public interface IDBConverter<DB, J> {

    /**
     * @return the Java value of the value read from the database, null for null
     */
    J convertFromDB(Object dbValue, Class<J> javaClass);

    /**
     * @return the value to write to the database, null for null
     */
    DB convertToDB(J javaValue);
}
