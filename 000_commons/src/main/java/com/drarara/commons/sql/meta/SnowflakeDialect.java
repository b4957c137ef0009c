/*
 * Supplies the Snowflake text of the dialect's expressions: each override returns a fixed function
 * call, except the sequence expression, which is built from the sequence name.
 */
package com.drarara.commons.sql.meta;

import java.util.UUID;

import com.drarara.commons.sql.conversion.IDBConverter;

/**
 * Snowflake: UUIDs as text.
 */
public class SnowflakeDialect extends AbstractDialect {

    /**
     * This is the same expression as the current timestamp, so its value carries the time of day.
     */
    @Override
    public String currentDateFunction() {
        return "CURRENT_TIMESTAMP()";
    }

    @Override
    public String currentTimestampFunction() {
        return "CURRENT_TIMESTAMP()";
    }

    @Override
    public String currentSchemaFunction() {
        return "CURRENT_SCHEMA()";
    }

    @Override
    public String currentDatabaseFunction() {
        return "CURRENT_DATABASE()";
    }

    @Override
    public String newUUIDFunction() {
        // UUID_STRING() yields text, which matches the text form used by the UUID converter.
        return "UUID_STRING()";
    }

    @Override
    public IDBConverter<Object, UUID> uuidConverter() {
        return UUID_AS_STRING;
    }

    @Override
    protected String nextSequenceValue(String sequenceName) {
        // For example, ORDERS_SEQ gives ORDERS_SEQ.NEXTVAL.
        return sequenceName + ".NEXTVAL";
    }
}
