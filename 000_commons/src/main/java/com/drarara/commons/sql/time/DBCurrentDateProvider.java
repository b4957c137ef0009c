package com.drarara.commons.sql.time;

import java.util.Date;

import javax.sql.DataSource;

import com.drarara.commons.sql.meta.DBMeta;
import com.drarara.commons.util.time.CurrentDateProvider;

/**
 * The current date of a database's clock, so that all the nodes using the database agree on it.
 */
public class DBCurrentDateProvider implements CurrentDateProvider {

    private final DataSource dataSource;

    public DBCurrentDateProvider(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Date getCurrentDate() {
        return new Date(DBMeta.getDialect(dataSource).getTime(dataSource));
    }
}
