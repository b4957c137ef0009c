package com.drarara.commons.sql.meta;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.springframework.jdbc.CannotGetJdbcConnectionException;
import org.springframework.jdbc.UncategorizedSQLException;

/**
 * What a database is: its type and SQL dialect, read from the JDBC metadata of a connection.
 */
public final class DBMeta {

    private final DBType dbType;

    private DBMeta(DBType dbType) {
        this.dbType = dbType;
    }

    public static DBMeta getMeta(Connection connection) {
        try {
            return new DBMeta(DBType.fromProductName(connection.getMetaData().getDatabaseProductName()));
        } catch (SQLException e) {
            throw new UncategorizedSQLException("Reading the database metadata", null, e);
        }
    }

    /**
     * @return the metadata of the data source's database; a {@link DataSourceWithMeta} answers from what it keeps
     */
    public static DBMeta getMeta(DataSource dataSource) {
        if (dataSource instanceof DataSourceWithMeta) {
            return ((DataSourceWithMeta) dataSource).getMeta();
        }
        return readMeta(dataSource);
    }

    static DBMeta readMeta(DataSource dataSource) {
        try (Connection connection = dataSource.getConnection()) {
            return getMeta(connection);
        } catch (SQLException e) {
            throw new CannotGetJdbcConnectionException("Reading the database metadata", e);
        }
    }

    public static DBType getDBType(DataSource dataSource) {
        return getMeta(dataSource).getDBType();
    }

    public static AbstractDialect getDialect(DataSource dataSource) {
        return getMeta(dataSource).getDialect();
    }

    public static AbstractDialect getDialect(Connection connection) {
        return getMeta(connection).getDialect();
    }

    public DBType getDBType() {
        return dbType;
    }

    public AbstractDialect getDialect() {
        return dbType.getDialect();
    }
}
