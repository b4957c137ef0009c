package com.drarara.commons.sql.meta;

import java.util.UUID;

import com.drarara.commons.sql.conversion.IDBConverter;

/**
 * PostgreSQL: UUIDs in native uuid columns.
 */
public class PostgreSQLDialect extends AbstractDialect {

    private static final IDBConverter<Object, UUID> UUID_CONVERTER = new IDBConverter<Object, UUID>() {
        @Override
        public UUID convertFromDB(Object dbValue, Class<UUID> javaClass) {
            return dbValue == null || dbValue instanceof UUID ? (UUID) dbValue : UUID.fromString(dbValue.toString());
        }

        @Override
        public Object convertToDB(UUID javaValue) {
            return javaValue;
        }
    };

    @Override
    public String currentDateFunction() {
        return "LOCALTIMESTAMP";
    }

    @Override
    public String currentTimestampFunction() {
        return "CURRENT_TIMESTAMP";
    }

    @Override
    public String currentSchemaFunction() {
        return "current_schema()";
    }

    @Override
    public String currentDatabaseFunction() {
        return "current_database()";
    }

    @Override
    public String newUUIDFunction() {
        return "gen_random_uuid()";
    }

    @Override
    public IDBConverter<Object, UUID> uuidConverter() {
        return UUID_CONVERTER;
    }

    @Override
    protected String nextSequenceValue(String sequenceName) {
        return "nextval('" + sequenceName + "')";
    }
}
