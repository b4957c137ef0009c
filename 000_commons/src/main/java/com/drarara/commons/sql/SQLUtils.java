package com.drarara.commons.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.sql.DataSource;

import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterUtils;
import org.springframework.jdbc.core.namedparam.ParsedSql;

import com.drarara.commons.sql.exception.SQLCoreException;

/**
 * Plain JDBC helpers; database errors are thrown as {@link SQLCoreException}.
 */
public final class SQLUtils {

    private SQLUtils() {
    }

    public static Connection getConnection(DataSource dataSource) {
        try {
            return dataSource.getConnection();
        } catch (SQLException e) {
            throw new SQLCoreException("Cannot get a connection", e);
        }
    }

    public static void close(@Nullable Connection connection) {
        if (connection != null) {
            try {
                connection.close();
            } catch (SQLException e) {
                throw new SQLCoreException("Cannot close the connection", e);
            }
        }
    }

    /**
     * Runs the callback on a connection of the data source in one transaction: committed when the
     * callback returns, rolled back when it throws.
     *
     * @return the callback's result
     */
    public static <T> T execute(DataSource dataSource, ITransactionCallback<T> callback) {
        final Connection connection = getConnection(dataSource);
        try {
            final boolean autoCommit = connection.getAutoCommit();
            connection.setAutoCommit(false);
            try {
                final T result = callback.doInTransaction(connection);
                connection.commit();
                return result;
            } catch (SQLException | RuntimeException | Error e) {
                connection.rollback();
                throw e;
            } finally {
                connection.setAutoCommit(autoCommit);
            }
        } catch (SQLException e) {
            throw new SQLCoreException("Error in the transaction", e);
        } finally {
            close(connection);
        }
    }

    /**
     * Runs a query with :name parameters and maps its first row.
     *
     * @return the mapped first row, or null when there is no row
     */
    @Nullable
    public static <T> T querySingleRow(Connection connection, String sql, Map<?, ?> parameters, ISQLRowMapper<T> rowMapper) {
        final Map<String, Object> namedValues = new LinkedHashMap<>();
        parameters.forEach((name, value) -> namedValues.put(String.valueOf(name), value));
        final MapSqlParameterSource parameterSource = new MapSqlParameterSource(namedValues);
        final ParsedSql parsedSql = NamedParameterUtils.parseSqlStatement(sql);
        final String jdbcSql = NamedParameterUtils.substituteNamedParameters(parsedSql, parameterSource);
        final Object[] values = NamedParameterUtils.buildValueArray(parsedSql, parameterSource, null);
        try (PreparedStatement statement = connection.prepareStatement(jdbcSql)) {
            for (int i = 0; i < values.length; i++) {
                statement.setObject(i + 1, values[i]);
            }
            try (ResultSet resultSet = statement.executeQuery()) {
                return resultSet.next() ? rowMapper.mapRow(resultSet) : null;
            }
        } catch (SQLException e) {
            throw new SQLCoreException("Error executing: " + sql, e);
        }
    }

    /**
     * @return the first column of the first row of the query, or null when there is no row
     */
    @Nullable
    public static Object querySingleValue(Connection connection, String sql) {
        return querySingleRow(connection, sql, Map.of(), resultSet -> resultSet.getObject(1));
    }
}
