package com.drarara.commons.sql.meta;

import java.nio.ByteBuffer;
import java.util.UUID;

import com.drarara.commons.sql.conversion.IDBConverter;

/**
 * Oracle: UUIDs in RAW(16) columns.
 */
public class OracleDialect extends AbstractDialect {

    private static final IDBConverter<Object, UUID> UUID_CONVERTER = new IDBConverter<Object, UUID>() {
        @Override
        public UUID convertFromDB(Object dbValue, Class<UUID> javaClass) {
            if (dbValue == null) {
                return null;
            }
            final ByteBuffer bytes = ByteBuffer.wrap((byte[]) dbValue);
            return new UUID(bytes.getLong(), bytes.getLong());
        }

        @Override
        public Object convertToDB(UUID javaValue) {
            if (javaValue == null) {
                return null;
            }
            return ByteBuffer.allocate(16).putLong(javaValue.getMostSignificantBits())
                    .putLong(javaValue.getLeastSignificantBits()).array();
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
