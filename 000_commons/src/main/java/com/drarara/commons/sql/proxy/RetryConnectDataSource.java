package com.drarara.commons.sql.proxy;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.jdbc.datasource.DelegatingDataSource;

/**
 * Retries getting a connection from the target data source when it fails: after each failure it
 * waits the next of the attempt delays (in milliseconds) and tries again; once the delays are used
 * up, the last failure is thrown.
 */
public class RetryConnectDataSource extends DelegatingDataSource {

    private static final Logger logger = LoggerFactory.getLogger(RetryConnectDataSource.class);

    private long[] attemptDelays = new long[0];

    public RetryConnectDataSource(DataSource targetDataSource) {
        super(targetDataSource);
    }

    public void setAttemptDelays(long[] attemptDelays) {
        this.attemptDelays = attemptDelays.clone();
    }

    @Override
    public Connection getConnection() throws SQLException {
        for (int attempt = 0; ; attempt++) {
            try {
                return obtainTargetDataSource().getConnection();
            } catch (SQLException e) {
                if (attempt >= attemptDelays.length) {
                    throw e;
                }
                logger.warn("Cannot get a connection ({}), retrying in {} ms", e.getMessage(), attemptDelays[attempt]);
                try {
                    Thread.sleep(attemptDelays[attempt]);
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                    e.addSuppressed(ie);
                    throw e;
                }
            }
        }
    }
}
