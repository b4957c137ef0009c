package com.drarara.commons.sql.meta;

import javax.sql.DataSource;

import org.springframework.jdbc.support.lob.LobHandler;

import com.drarara.commons.sql.conversion.IDBConverter;

/**
 * The SQL particulars of one database product.
 */
public interface SQLDialect {

    /** @return the expression of the current date and time */
    String currentDateFunction();

    /** @return the expression of the current timestamp */
    String currentTimestampFunction();

    /** @return the expression of the session's current schema */
    String currentSchemaFunction();

    /** @return the expression of the current database (catalog) */
    String currentDatabaseFunction();

    /** @return the expression of a new random UUID */
    String newUUIDFunction();

    /** @return a query that selects the expression, without a table */
    String selectFromDualExpression(String expression);

    /** @return a cheap query that tells a connection works */
    String getValidateConnectionQuery();

    /** @return the current schema of the database's connections */
    String getCurrentSchema(DataSource dataSource);

    /** @return the current database (catalog) of the database's connections */
    String getCurrentDatabase(DataSource dataSource);

    /** @return the database's current time, in milliseconds since the epoch */
    long getTime(DataSource dataSource);

    /** @return how the database stores large objects */
    LobHandler getLobHandler();

    /** @return how the database stores UUIDs */
    IDBConverter<Object, java.util.UUID> uuidConverter();

    /**
     * @return the request with its {@link SQLDialectTemplates} placeholders written in this dialect
     */
    String resolveTemplatedRequest(String request);
}
