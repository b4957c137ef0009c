package com.drarara.commons.sql.meta;

import java.sql.Timestamp;
import java.util.UUID;

import javax.annotation.Nullable;
import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.lob.DefaultLobHandler;
import org.springframework.jdbc.support.lob.LobHandler;

import com.drarara.commons.sql.conversion.IDBConverter;

/**
 * The part of the dialects that only depends on their SQL expressions.
 */
public abstract class AbstractDialect implements SQLDialect {

    private static final LobHandler LOB_HANDLER = new DefaultLobHandler();

    /**
     * @return the SQL string literal of the value, its quotes doubled, or NULL for null
     */
    public static String toIsoStringLiteral(@Nullable String value) {
        return value == null ? "NULL" : "'" + value.replace("'", "''") + "'";
    }

    /** @return the expression of the next value of the sequence */
    protected abstract String nextSequenceValue(String sequenceName);

    @Override
    public String selectFromDualExpression(String expression) {
        return "select " + expression;
    }

    @Override
    public String getValidateConnectionQuery() {
        return selectFromDualExpression("1");
    }

    @Override
    public String getCurrentSchema(DataSource dataSource) {
        return new JdbcTemplate(dataSource).queryForObject(selectFromDualExpression(currentSchemaFunction()), String.class);
    }

    @Override
    public String getCurrentDatabase(DataSource dataSource) {
        return new JdbcTemplate(dataSource).queryForObject(selectFromDualExpression(currentDatabaseFunction()), String.class);
    }

    @Override
    public long getTime(DataSource dataSource) {
        return new JdbcTemplate(dataSource).queryForObject(selectFromDualExpression(currentTimestampFunction()), Timestamp.class).getTime();
    }

    @Override
    public LobHandler getLobHandler() {
        return LOB_HANDLER;
    }

    @Override
    public String resolveTemplatedRequest(String request) {
        return SQLDialectTemplates.resolve(request, this::nextSequenceValue, currentTimestampFunction());
    }

    /** UUIDs kept as their 36-character text. */
    static final IDBConverter<Object, UUID> UUID_AS_STRING = new IDBConverter<Object, UUID>() {
        @Override
        public UUID convertFromDB(Object dbValue, Class<UUID> javaClass) {
            return dbValue == null ? null : UUID.fromString(dbValue.toString());
        }

        @Override
        public Object convertToDB(UUID javaValue) {
            return javaValue == null ? null : javaValue.toString();
        }
    };
}
