/*
 * Builds a DBSchema from the JDBC DatabaseMetaData of a data source's current catalog and schema.
 * reverseSchema lists table names, skipping those with the excluded prefix, and calls reverseTable
 * for each one. reverseTable gathers columns through column, primary key columns in key order, and
 * every index except the one named like the primary key. reverseSchema then lists sequences and
 * wraps everything in a DBSchema. Table, column, index and sequence names are upper-cased with
 * Locale.ROOT. Each JDBC type is mapped to a DBDataType, and a type that cannot be mapped throws.
 * Any SQLException is rethrown as an IllegalStateException.
 */
package com.drarara.mdm.runtime.model.dbschema.reveng;

import com.drarara.commons.util.progress.ISemProgressMonitor;
import com.drarara.mdm.runtime.model.dbschema.DBDataType;
import com.drarara.mdm.runtime.model.dbschema.IDBSchema;
import com.drarara.mdm.runtime.model.dbschema.impl.DBColumn;
import com.drarara.mdm.runtime.model.dbschema.impl.DBIndex;
import com.drarara.mdm.runtime.model.dbschema.impl.DBSchema;
import com.drarara.mdm.runtime.model.dbschema.impl.DBTable;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import javax.sql.DataSource;

/**
 * Reads the schema of a data source's current schema from the JDBC metadata: its tables, their columns, primary keys
 * and indexes, and its sequences. Names are upper-cased.
 */
public final class SchemaRevengFactory {

    /** A string column at least this long is a LONG_STRING (such as PostgreSQL's text) */
    private static final int LONG_STRING_MIN_LENGTH = 1_000_000;

    private SchemaRevengFactory() {
    }

    /**
     * @param excludedTablePrefix the tables whose name starts with this prefix are left out
     */
    public static IDBSchema reverseSchema(DataSource dataSource, String excludedTablePrefix, ISemProgressMonitor monitor) {
        try (Connection connection = dataSource.getConnection()) {
            final DatabaseMetaData meta = connection.getMetaData();
            // Metadata lookups are narrowed to the connection's own catalog and schema.
            final String catalog = connection.getCatalog();
            final String schema = connection.getSchema();

            final List<String> tableNames = new ArrayList<>();
            // "%" matches every name, and the type filter "TABLE" leaves out views and other
            // object kinds.
            try (ResultSet rs = meta.getTables(catalog, schema, "%", new String[] {"TABLE"})) {
                while (rs.next()) {
                    final String name = rs.getString("TABLE_NAME");
                    // The prefix comparison ignores case: prefix "tmp_" skips both "TMP_A" and
                    // "tmp_b". A null prefix keeps every table. The raw name is stored because it
                    // is passed back to the metadata calls; upper-casing happens when the DBTable
                    // is built.
                    if (excludedTablePrefix == null || !name.toUpperCase(Locale.ROOT).startsWith(excludedTablePrefix.toUpperCase(Locale.ROOT))) {
                        tableNames.add(name);
                    }
                }
            }
            // The job's total is the number of tables that passed the filter.
            monitor.beginJob("Reverse engineering of schema " + schema, tableNames.size());
            final List<DBTable> tables = new ArrayList<>();
            for (String tableName : tableNames) {
                tables.add(reverseTable(meta, catalog, schema, tableName));
            }
            final List<String> sequences = new ArrayList<>();
            // Sequences are listed through the same call with type "SEQUENCE"; a driver that
            // reports no such type yields none.
            try (ResultSet rs = meta.getTables(catalog, schema, "%", new String[] {"SEQUENCE"})) {
                while (rs.next()) {
                    sequences.add(rs.getString("TABLE_NAME").toUpperCase(Locale.ROOT));
                }
            }
            monitor.done();
            return new DBSchema(tables, sequences);
        } catch (SQLException e) {
            throw new IllegalStateException("Cannot reverse engineer the schema", e);
        }
    }

    private static DBTable reverseTable(DatabaseMetaData meta, String catalog, String schema, String tableName) throws SQLException {
        final List<DBColumn> columns = new ArrayList<>();
        // JDBC orders these rows by ordinal position, so the columns keep the table's column
        // order.
        try (ResultSet rs = meta.getColumns(catalog, schema, tableName, "%")) {
            while (rs.next()) {
                columns.add(column(rs));
            }
        }
        // JDBC returns key rows ordered by column name, so a TreeMap keyed by KEY_SEQ restores key
        // order. Example: rows (B, 2) and (A, 1) give [A, B].
        final Map<Short, String> primaryKey = new TreeMap<>();
        String primaryKeyName = null;
        try (ResultSet rs = meta.getPrimaryKeys(catalog, schema, tableName)) {
            while (rs.next()) {
                primaryKey.put(rs.getShort("KEY_SEQ"), rs.getString("COLUMN_NAME").toUpperCase(Locale.ROOT));
                // Remembered so the index that backs the primary key can be skipped below.
                primaryKeyName = rs.getString("PK_NAME");
            }
        }
        final Map<String, List<String>> indexColumns = new LinkedHashMap<>();
        final Map<String, Boolean> indexUnique = new LinkedHashMap<>();
        // unique=false asks for all indexes, not only unique ones.
        try (ResultSet rs = meta.getIndexInfo(catalog, schema, tableName, false, false)) {
            while (rs.next()) {
                final String indexName = rs.getString("INDEX_NAME");
                final String columnName = rs.getString("COLUMN_NAME");
                // Rows without an index name or column are skipped. An index named like the
                // primary key is skipped so the key is not reported again as a unique index. With
                // no primary key, primaryKeyName is null and equalsIgnoreCase returns false.
                if (indexName == null || columnName == null || indexName.equalsIgnoreCase(primaryKeyName)) {
                    continue;
                }
                // Rows are grouped by raw index name, and the LinkedHashMap keeps each index in
                // first-seen order.
                indexColumns.computeIfAbsent(indexName, k -> new ArrayList<>()).add(columnName.toUpperCase(Locale.ROOT));
                // Every row of an index carries the same NON_UNIQUE value, so overwriting keeps it
                // correct.
                indexUnique.put(indexName, !rs.getBoolean("NON_UNIQUE"));
            }
        }
        final List<DBIndex> indexes = new ArrayList<>();
        indexColumns.forEach((name, cols) -> indexes.add(new DBIndex(name.toUpperCase(Locale.ROOT), cols, indexUnique.get(name))));
        // The primary key columns come out in KEY_SEQ order from the TreeMap.
        return new DBTable(tableName.toUpperCase(Locale.ROOT), columns, new ArrayList<>(primaryKey.values()), indexes);
    }

    private static DBColumn column(ResultSet rs) throws SQLException {
        final String name = rs.getString("COLUMN_NAME").toUpperCase(Locale.ROOT);
        final int jdbcType = rs.getInt("DATA_TYPE");
        final String typeName = rs.getString("TYPE_NAME");
        // getInt returns 0 for SQL NULL, so a missing COLUMN_SIZE or DECIMAL_DIGITS reads as 0.
        final int size = rs.getInt("COLUMN_SIZE");
        final int digits = rs.getInt("DECIMAL_DIGITS");
        // columnNullableUnknown counts as nullable.
        final boolean nullable = rs.getInt("NULLABLE") != DatabaseMetaData.columnNoNulls;
        switch (jdbcType) {
            case Types.CHAR:
            case Types.VARCHAR:
            case Types.NCHAR:
            case Types.NVARCHAR:
                // A column reported as a character type with type name "uuid" is taken as UUID
                // before any size check.
                if ("uuid".equalsIgnoreCase(typeName)) {
                    return new DBColumn(name, DBDataType.UUID, null, null, null, nullable);
                }
                // Example: VARCHAR(255) becomes STRING with length 255, while a size of 0 or
                // 1,000,000 and more becomes LONG_STRING.
                return size >= LONG_STRING_MIN_LENGTH || size <= 0
                    ? new DBColumn(name, DBDataType.LONG_STRING, null, null, null, nullable)
                    : new DBColumn(name, DBDataType.STRING, size, null, null, nullable);
            case Types.CLOB:
            case Types.NCLOB:
            case Types.LONGVARCHAR:
            case Types.LONGNVARCHAR:
                return new DBColumn(name, DBDataType.LONG_STRING, null, null, null, nullable);
            case Types.BIT:
            case Types.BOOLEAN:
                return new DBColumn(name, DBDataType.BOOLEAN, null, null, null, nullable);
            case Types.TINYINT:
            case Types.SMALLINT:
            case Types.INTEGER:
                return new DBColumn(name, DBDataType.INTEGER, null, null, null, nullable);
            case Types.BIGINT:
                return new DBColumn(name, DBDataType.BIGINT, null, null, null, nullable);
            case Types.NUMERIC:
            case Types.DECIMAL:
                // Precision comes from COLUMN_SIZE and scale from DECIMAL_DIGITS. Example:
                // NUMERIC(12,2) gives precision 12 and scale 2.
                return new DBColumn(name, DBDataType.DECIMAL, null, size, digits, nullable);
            case Types.TIMESTAMP:
            case Types.TIMESTAMP_WITH_TIMEZONE:
                // Both timestamp kinds map to TIMESTAMP, so a time zone difference does not show
                // up when two schemas are compared.
                return new DBColumn(name, DBDataType.TIMESTAMP, null, null, null, nullable);
            case Types.DATE:
                return new DBColumn(name, DBDataType.DATE, null, null, null, nullable);
            case Types.BINARY:
            case Types.VARBINARY:
            case Types.LONGVARBINARY:
            case Types.BLOB:
                // Any binary kind of size 16 becomes UUID, including a BLOB; every other size
                // becomes BINARY.
                return new DBColumn(name, size == 16 ? DBDataType.UUID : DBDataType.BINARY, null, null, null, nullable);
            default:
                // Other JDBC types are accepted only when the type name says "uuid" or
                // "uniqueidentifier".
                if ("uuid".equalsIgnoreCase(typeName) || "uniqueidentifier".equalsIgnoreCase(typeName)) {
                    return new DBColumn(name, DBDataType.UUID, null, null, null, nullable);
                }
                throw new IllegalStateException("Unsupported type " + typeName + " of column " + name);
        }
    }
}
