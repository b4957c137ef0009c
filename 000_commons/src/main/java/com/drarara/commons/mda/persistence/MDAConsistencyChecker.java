/*
 * Compares the tables and columns that a domain's model mapping expects with those that the
 * store's JDBC metadata reports, and lists what is missing. check builds the expected names from
 * the mappings, reads every column of the connection's catalog and schema, and then reports a
 * whole table when it is absent, otherwise each absent column. Names are compared upper-cased on
 * both sides, so case differences in the store do not count as missing.
 */
package com.drarara.commons.mda.persistence;

import com.drarara.commons.mda.core.IMDADomainMetadata;
import com.drarara.commons.mda.persistence.metadata.ModelMapper;
import com.drarara.commons.mda.persistence.metadata.ModelMapper.TableMapping;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

/**
 * Checks a domain's store against the domain's model mapping.
 */
public class MDAConsistencyChecker {

    private final DataSource mDataSource;
    private final IMDADomainMetadata mDomainMetadata;

    public MDAConsistencyChecker(DataSource pDataSource, IMDADomainMetadata pDomainMetadata) {
        mDataSource = pDataSource;
        mDomainMetadata = pDomainMetadata;
    }

    /**
     * @return the mapped tables and columns missing from the store, empty if none
     */
    public List<String> check() {
        // Mappings that share one table, as a class hierarchy does, merge into one set of columns
        // under the upper-cased table name.
        final Map<String, Set<String>> expected = new HashMap<>();
        for (TableMapping mapping : mDomainMetadata.getModelMapper().getTableMappings()) {
            final Set<String> columns = expected.computeIfAbsent(mapping.getTable().toUpperCase(Locale.ROOT), t -> new HashSet<>());
            // CLASSNAME_COLUMN goes in without upper-casing because its value is already upper
            // case.
            columns.add(ModelMapper.CLASSNAME_COLUMN);
            mapping.getColumns().values().forEach(column -> columns.add(column.getColumn().toUpperCase(Locale.ROOT)));
            mapping.getForeignKeys().values().forEach(foreignKey -> columns.add(foreignKey.getColumn().toUpperCase(Locale.ROOT)));
        }
        final Map<String, Set<String>> found = new HashMap<>();
        // Null table and column patterns ask for every column of every table in the connection's
        // current catalog and schema.
        try (Connection connection = mDataSource.getConnection();
             ResultSet resultSet = connection.getMetaData().getColumns(connection.getCatalog(), connection.getSchema(), null, null)) {
            while (resultSet.next()) {
                found.computeIfAbsent(resultSet.getString("TABLE_NAME").toUpperCase(Locale.ROOT), t -> new HashSet<>())
                        .add(resultSet.getString("COLUMN_NAME").toUpperCase(Locale.ROOT));
            }
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot read the store's tables: " + e.getMessage(), e);
        }
        final List<String> missing = new ArrayList<>();
        expected.forEach((table, columns) -> {
            final Set<String> foundColumns = found.get(table);
            // A missing table is reported once by its name, such as "ORDERS", without its columns;
            // a present table that lacks a column gives an entry such as "ORDERS.STATUS".
            if (foundColumns == null) {
                missing.add(table);
            } else {
                columns.stream().filter(column -> !foundColumns.contains(column)).forEach(column -> missing.add(table + "." + column));
            }
        });
        return missing;
    }
}
