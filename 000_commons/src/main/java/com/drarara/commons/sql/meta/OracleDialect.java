package com.drarara.commons.sql.meta;

import java.util.UUID;

import com.drarara.commons.sql.conversion.ByteArray2UUIDConverter;
import com.drarara.commons.sql.conversion.IDBConverter;

/**
 * Oracle: UUIDs in RAW(16) columns.
 */
public class OracleDialect extends AbstractDialect {

    private static final ByteArray2UUIDConverter RAW_UUID = new ByteArray2UUIDConverter();

    private static final IDBConverter<Object, UUID> UUID_CONVERTER = new IDBConverter<Object, UUID>() {
        @Override
        public UUID convertFromDB(Object dbValue, Class<UUID> javaClass) {
            return RAW_UUID.convertFromDB(dbValue, javaClass);
        }

        @Override
        public Object convertToDB(UUID javaValue) {
            return RAW_UUID.convertToDB(javaValue);
        }
    };

    @Override
    public String currentDateFunction() {
        return "SYSDATE";
    }

    @Override
    public String currentTimestampFunction() {
        return "SYSTIMESTAMP";
    }

    @Override
    public String currentSchemaFunction() {
        return "SYS_CONTEXT('USERENV', 'CURRENT_SCHEMA')";
    }

    @Override
    public String currentDatabaseFunction() {
        return "SYS_CONTEXT('USERENV', 'DB_NAME')";
    }

    @Override
    public String newUUIDFunction() {
        return "SYS_GUID()";
    }

    @Override
    public String selectFromDualExpression(String expression) {
        return "select " + expression + " from dual";
    }

    @Override
    public IDBConverter<Object, UUID> uuidConverter() {
        return UUID_CONVERTER;
    }

    @Override
    protected String nextSequenceValue(String sequenceName) {
        return sequenceName + ".NEXTVAL";
    }
}
