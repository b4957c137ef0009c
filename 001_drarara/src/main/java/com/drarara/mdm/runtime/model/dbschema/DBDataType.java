package com.drarara.mdm.runtime.model.dbschema;

/**
 * The column types of a schema, independent of the database type.
 */
public enum DBDataType {
    UUID,
    /** a string of at most the column length */
    STRING,
    /** a string of any length */
    LONG_STRING,
    BOOLEAN,
    INTEGER,
    BIGINT,
    /** a number of the column precision and scale */
    DECIMAL,
    TIMESTAMP,
    DATE,
    BINARY
}
