package com.drarara.commons.sql.meta;

import java.io.Closeable;
import java.io.IOException;

import javax.sql.DataSource;

import org.springframework.jdbc.datasource.DelegatingDataSource;

/**
 * A data source that keeps the {@link DBMeta} of its database, read on first request. Closing it
 * closes the data source it wraps, when that one can be closed.
 */
public class DataSourceWithMeta extends DelegatingDataSource implements Closeable {

    private volatile DBMeta meta;

    public DataSourceWithMeta(DataSource targetDataSource) {
        super(targetDataSource);
    }

    public DBMeta getMeta() {
        DBMeta result = meta;
        if (result == null) {
            result = DBMeta.readMeta(obtainTargetDataSource());
            meta = result;
        }
        return result;
    }

    @Override
    public void close() throws IOException {
        final DataSource target = obtainTargetDataSource();
        if (target instanceof AutoCloseable) {
            try {
                ((AutoCloseable) target).close();
            } catch (IOException | RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
    }
}
