package com.drarara.commons.sql;

import com.drarara.commons.sql.exception.SQLCoreException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * One SQL statement on a connection, closed with the statement (the connection stays open).
 */
public class SQLStmt implements AutoCloseable {

    private final String sql;
    private final Statement statement;

    public SQLStmt(Connection connection, String sql) {
        this.sql = sql;
        try {
            this.statement = connection.createStatement();
        } catch (SQLException e) {
            throw new SQLCoreException("Cannot create a statement for: " + sql, e);
        }
    }

    /**
     * Executes the statement; returns true when its first result is a result set.
     */
    public boolean execute() {
        try {
            return statement.execute(sql);
        } catch (SQLException e) {
            throw new SQLCoreException("Error executing: " + sql, e);
        }
    }

    @Override
    public void close() {
        try {
            statement.close();
        } catch (SQLException e) {
            throw new SQLCoreException("Cannot close the statement for: " + sql, e);
        }
    }
}
