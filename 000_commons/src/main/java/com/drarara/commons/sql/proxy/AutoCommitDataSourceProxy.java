/*
 * Wraps a data source so that each connection from either getConnection overload is switched to
 * auto-commit before the caller receives it. Both overloads pass through one private helper, so
 * the credentials overload follows the same rule.
 */
package com.drarara.commons.sql.proxy;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.springframework.jdbc.datasource.DelegatingDataSource;

/**
 * Hands out the connections of the target data source in auto-commit mode, whatever mode the
 * target's pool gives them in.
 */
public class AutoCommitDataSourceProxy extends DelegatingDataSource {

    public AutoCommitDataSourceProxy(DataSource targetDataSource) {
        super(targetDataSource);
    }

    @Override
    public Connection getConnection() throws SQLException {
        return autoCommit(obtainTargetDataSource().getConnection());
    }

    @Override
    public Connection getConnection(String username, String password) throws SQLException {
        return autoCommit(obtainTargetDataSource().getConnection(username, password));
    }

    /**
     * The mode is read first, so setAutoCommit is called only when the connection is not yet in
     * auto-commit. If the check or the switch fails with a SQLException or a runtime exception,
     * the connection is closed before the exception is rethrown, so it is not left open.
     */
    private static Connection autoCommit(Connection connection) throws SQLException {
        try {
            if (!connection.getAutoCommit()) {
                connection.setAutoCommit(true);
            }
            return connection;
        } catch (SQLException | RuntimeException e) {
            connection.close();
            throw e;
        }
    }
}
