/*
 * Supplies the SQL Server text of the dialect's expressions: each override returns a fixed
 * function call, except the sequence expression, which is built from the sequence name.
 */
package com.drarara.commons.sql.meta;

import java.util.UUID;

import com.drarara.commons.sql.conversion.IDBConverter;

/**
 * Microsoft SQL Server: UUIDs in uniqueidentifier columns, read and written as text.
 */
public class SQLServerDialect extends AbstractDialect {

    @Override
    public String currentDateFunction() {
        return "GETDATE()";
    }

    /**
     * SYSDATETIME() gives a datetime2 value, which is finer than the datetime value that GETDATE()
     * gives for the current date.
     */
    @Override
    public String currentTimestampFunction() {
        return "SYSDATETIME()";
    }

    @Override
    public String currentSchemaFunction() {
        return "SCHEMA_NAME()";
    }

    @Override
    public String currentDatabaseFunction() {
        return "DB_NAME()";
    }

    @Override
    public String newUUIDFunction() {
        return "NEWID()";
    }

    @Override
    public IDBConverter<Object, UUID> uuidConverter() {
        return UUID_AS_STRING;
    }

    /**
     * The name is put in as given and is not quoted; for example, ORDERS_SEQ gives NEXT VALUE FOR
     * ORDERS_SEQ.
     */
    @Override
    protected String nextSequenceValue(String sequenceName) {
        return "NEXT VALUE FOR " + sequenceName;
    }
}
