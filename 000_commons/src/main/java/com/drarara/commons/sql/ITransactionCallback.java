package com.drarara.commons.sql;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Work done by {@link SQLUtils#execute(javax.sql.DataSource, ITransactionCallback)} in one transaction.
 */
@FunctionalInterface
public interface ITransactionCallback<T> {

    T doInTransaction(Connection connection) throws SQLException;
}
