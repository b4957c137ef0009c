/*
 * Holds one labelled DDL statement and offers two ways to apply a list of them: running them on
 * one connection taken from a data source, or rendering them as script text. Execution runs the
 * statements in list order through a single JDBC Statement. When the connection is not in
 * auto-commit mode, they are committed together after the last one succeeds, or rolled back on the
 * first failure. Every failure reaches the caller as an IllegalStateException.
 */
package com.drarara.mdm.runtime.model.dbschema.ddl;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.stream.Collectors;

import javax.sql.DataSource;

/**
 * One DDL statement and a label telling what it does.
 */
public class DDLStatement {

    private final String label;
    private final String sql;

    public DDLStatement(String label, String sql) {
        this.label = label;
        this.sql = sql;
    }

    public String getLabel() {
        return label;
    }

    public String getSql() {
        return sql;
    }

    /**
     * Executes the statements in order on one connection and commits.
     */
    public static void executeDDLStatements(DataSource dataSource, List<DDLStatement> statements) {
        try (Connection connection = dataSource.getConnection()) {
            // Read once so commit and rollback are called only when the driver does not already
            // commit each statement itself.
            boolean autoCommit = connection.getAutoCommit();
            try (Statement statement = connection.createStatement()) {
                for (DDLStatement ddl : statements) {
                    try {
                        statement.execute(ddl.getSql());
                    } catch (SQLException e) {
                        // Names the failing label and SQL; being a RuntimeException, it is caught
                        // below and triggers the rollback.
                        throw new IllegalStateException("Error executing DDL [" + ddl.getLabel() + "]: " + ddl.getSql(), e);
                    }
                }
                if (!autoCommit) {
                    connection.commit();
                }
            } catch (RuntimeException | SQLException e) {
                if (!autoCommit) {
                    connection.rollback();
                }
                // Rethrows the original exception: an IllegalStateException passes out unchanged,
                // while an SQLException is wrapped by the outer catch.
                throw e;
            }
        } catch (SQLException e) {
            // Covers failures of getConnection, getAutoCommit, createStatement, commit, rollback
            // and close.
            throw new IllegalStateException("Error executing DDL statements", e);
        }
    }

    /**
     * The statements as one script, each ended by a semicolon.
     */
    public static String buildSqlScript(List<DDLStatement> statements) {
        // Example: statements ("A", "X") and ("B", "Y") give "-- A\nX;\n\n-- B\nY;\n"; an empty
        // list gives an empty string.
        return statements.stream()
            .map(s -> "-- " + s.getLabel() + "\n" + s.getSql() + ";\n")
            .collect(Collectors.joining("\n"));
    }
}
