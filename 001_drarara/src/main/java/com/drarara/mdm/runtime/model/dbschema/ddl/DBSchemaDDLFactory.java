/*
 * Turns a schema model or a schema diff into an ordered list of labelled DDL statements for one
 * database type. The type is fixed when the factory is built, either from a DataSource or given
 * directly. Each table passes through columnDefinition, which maps each DBDataType through
 * columnType and pick to its PostgreSQL, Oracle, SQL Server or Snowflake spelling. The statements
 * are only built here, never run.
 */
package com.drarara.mdm.runtime.model.dbschema.ddl;

import com.drarara.commons.sql.meta.DBMeta;
import com.drarara.commons.sql.meta.DBType;
import com.drarara.mdm.runtime.model.dbschema.IDBSchema;
import com.drarara.mdm.runtime.model.dbschema.IDBTable;
import com.drarara.mdm.runtime.model.dbschema.diffing.DBSchemaDiff;
import com.drarara.mdm.runtime.model.dbschema.impl.DBColumn;
import com.drarara.mdm.runtime.model.dbschema.impl.DBFunction;
import com.drarara.mdm.runtime.model.dbschema.impl.DBIndex;

import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

/**
 * Builds the DDL statements that create, change or drop a schema, in the SQL of one database type.
 */
public class DBSchemaDDLFactory {

    /**
     * Never UNKNOWN, and it selects every dialect branch below.
     */
    private final DBType dbType;

    private DBSchemaDDLFactory(DBType dbType) {
        // No factory is built for an unknown type; other types that pick does not handle fail
        // later, at the first column type.
        if (dbType == DBType.UNKNOWN) {
            throw new IllegalArgumentException("No DDL for an unknown database type");
        }
        this.dbType = dbType;
    }

    public static DBSchemaDDLFactory forDataSource(DataSource dataSource) {
        return forDbType(DBMeta.getDBType(dataSource));
    }

    public static DBSchemaDDLFactory forDbType(DBType dbType) {
        return new DBSchemaDDLFactory(dbType);
    }

    /**
     * Sequences, then tables with their indexes, then functions.
     */
    public List<DDLStatement> buildCreateSchemaDDL(IDBSchema schema) {
        // An empty schema gives an empty list. Sequences come before tables and functions after
        // them.
        final List<DDLStatement> statements = new ArrayList<>();
        for (String sequence : schema.getSequences()) {
            statements.add(new DDLStatement("Create sequence " + sequence, "create sequence " + sequence + " start with 1"));
        }
        for (IDBTable table : schema.getTables()) {
            statements.addAll(buildCreateWholeTableDDL(table));
        }
        for (DBFunction function : schema.getFunctions()) {
            // The function SQL is used as it stands and is not adapted to the database type.
            statements.add(new DDLStatement("Create function " + function.getName(), function.getSql()));
        }
        return statements;
    }

    /**
     * The table with its primary key, then its indexes.
     */
    public List<DDLStatement> buildCreateWholeTableDDL(IDBTable table) {
        final List<DDLStatement> statements = new ArrayList<>();
        // Column definitions and then the primary key constraint are joined by commas, one per
        // indented line.
        final List<String> definitions = new ArrayList<>();
        for (DBColumn column : table.getColumns()) {
            definitions.add(columnDefinition(column));
        }
        if (!table.getPrimaryKey().isEmpty()) {
            // For a table T with key (id, ver) this gives "constraint PK_T primary key (id, ver)";
            // a table without a key gets no constraint.
            definitions.add("constraint " + primaryKeyName(table) + " primary key (" + String.join(", ", table.getPrimaryKey()) + ")");
        }
        // On PostgreSQL, a table T with a non-null UUID column id gives "create table T (", "  id
        // uuid not null" and ")" on three lines.
        statements.add(new DDLStatement("Create table " + table.getName(),
            "create table " + table.getName() + " (\n  " + String.join(",\n  ", definitions) + "\n)"));
        // Indexes follow the create table statement because they need the table to exist.
        for (DBIndex index : table.getIndexes()) {
            statements.add(createIndex(table, index));
        }
        return statements;
    }

    /**
     * The statements that turn the actual schema of the diff into the expected one.
     */
    public List<DDLStatement> buildModifySchemaDDL(DBSchemaDiff diff) {
        final List<DDLStatement> statements = new ArrayList<>();
        // Missing tables are created whole, indexes included, before any per-table change.
        for (IDBTable table : diff.getMissingTables()) {
            statements.addAll(buildCreateWholeTableDDL(table));
        }
        for (DBSchemaDiff.TableDiff tableDiff : diff.getTableDiffs()) {
            final String table = tableDiff.getTableName();
            // Extra indexes are dropped before columns they may cover are changed or dropped. SQL
            // Server needs the table in drop index; the other types take the index name alone.
            for (DBIndex index : tableDiff.getExtraIndexes()) {
                statements.add(new DDLStatement("Drop index " + index.getName(),
                    dbType == DBType.SQLSERVER ? "drop index " + index.getName() + " on " + table : "drop index " + index.getName()));
            }
            for (DBColumn column : tableDiff.getMissingColumns()) {
                statements.add(new DDLStatement("Add column " + table + "." + column.getName(), addColumn(table, column)));
            }
            // Each changed column is altered to its expected definition, which may take two
            // statements; see modifyColumn.
            for (DBColumn column : tableDiff.getChangedColumns()) {
                statements.addAll(modifyColumn(table, column));
            }
            for (DBColumn column : tableDiff.getExtraColumns()) {
                statements.add(new DDLStatement("Drop column " + table + "." + column.getName(),
                    "alter table " + table + " drop column " + column.getName()));
            }
            // Missing indexes come last for the table, after its columns are added, and take the
            // table name from the expected table.
            for (DBIndex index : tableDiff.getMissingIndexes()) {
                statements.add(createIndex(tableDiff.getExpectedTable(), index));
            }
        }
        for (IDBTable table : diff.getExtraTables()) {
            statements.add(new DDLStatement("Drop table " + table.getName(), "drop table " + table.getName()));
        }
        return statements;
    }

    /**
     * Drops the functions, the tables, then the sequences.
     */
    public List<DDLStatement> buildDropSchemaDDL(IDBSchema schema) {
        final List<DDLStatement> statements = new ArrayList<>();
        // Functions are dropped first, then tables, then sequences, the reverse of
        // buildCreateSchemaDDL. On SQL Server, functions are dropped as procedures.
        for (DBFunction function : schema.getFunctions()) {
            statements.add(new DDLStatement("Drop function " + function.getName(),
                (dbType == DBType.SQLSERVER ? "drop procedure " : "drop function ") + function.getName()));
        }
        for (IDBTable table : schema.getTables()) {
            statements.add(new DDLStatement("Drop table " + table.getName(), "drop table " + table.getName()));
        }
        for (String sequence : schema.getSequences()) {
            statements.add(new DDLStatement("Drop sequence " + sequence, "drop sequence " + sequence));
        }
        return statements;
    }

    /**
     * A unique index IX_A on T over (a, b) gives "create unique index IX_A on T (a, b)", the same
     * text for every database type.
     */
    private DDLStatement createIndex(IDBTable table, DBIndex index) {
        return new DDLStatement("Create index " + index.getName(),
            "create " + (index.isUnique() ? "unique " : "") + "index " + index.getName() + " on " + table.getName()
                + " (" + String.join(", ", index.getColumns()) + ")");
    }

    private String addColumn(String table, DBColumn column) {
        final String definition = columnDefinition(column);
        // Oracle wraps the new column in parentheses, as in "alter table T add (c NUMBER(10) not
        // null)", while PostgreSQL gives "alter table T add c integer not null".
        return dbType == DBType.ORACLE
            ? "alter table " + table + " add (" + definition + ")"
            : "alter table " + table + " add " + definition;
    }

    private String columnDefinition(DBColumn column) {
        return column.getName() + " " + columnType(column) + (column.isNullable() ? "" : " not null");
    }

    private List<DDLStatement> modifyColumn(String table, DBColumn column) {
        final String label = "Modify column " + table + "." + column.getName();
        final String type = columnType(column);
        // Nullability is always stated, so a column turned nullable loses its not null. Oracle and
        // SQL Server take it in the same statement, and the other types need a second one.
        final String nullability = column.isNullable() ? "null" : "not null";
        switch (dbType) {
            case ORACLE:
                return List.of(new DDLStatement(label, "alter table " + table + " modify (" + column.getName() + " " + type + " " + nullability + ")"));
            case SQLSERVER:
                return List.of(new DDLStatement(label, "alter table " + table + " alter column " + column.getName() + " " + type + " " + nullability));
            // Snowflake and the default branch both use two statements, type then nullability, and
            // differ only in "set data type" versus "type".
            case SNOWFLAKE:
                return List.of(
                    new DDLStatement(label, "alter table " + table + " alter column " + column.getName() + " set data type " + type),
                    new DDLStatement(label, "alter table " + table + " alter column " + column.getName() + (column.isNullable() ? " drop not null" : " set not null")));
            // Only PostgreSQL reaches this branch, because columnType above has already thrown in
            // pick for any type it has no branch for.
            default:
                return List.of(
                    new DDLStatement(label, "alter table " + table + " alter column " + column.getName() + " type " + type),
                    new DDLStatement(label, "alter table " + table + " alter column " + column.getName() + (column.isNullable() ? " drop not null" : " set not null")));
        }
    }

    private String primaryKeyName(IDBTable table) {
        // Table CUSTOMER_ADDRESS_HISTORY_ARCHIVE gives PK_CUSTOMER_ADDRESS_HISTORY_ARCHIVE, 35
        // characters, which Oracle cuts to PK_CUSTOMER_ADDRESS_HISTORY_AR.
        final String name = "PK_" + table.getName();
        // Oracle names are at most 30 characters
        return dbType == DBType.ORACLE && name.length() > 30 ? name.substring(0, 30) : name;
    }

    private String columnType(DBColumn column) {
        final Integer length = column.getLength();
        // The precision and scale suffix is built for every column but used only by DECIMAL. A
        // missing scale counts as 0, so precision 10 without scale gives (10,0).
        final String decimal = "(" + column.getPrecision() + "," + (column.getScale() == null ? 0 : column.getScale()) + ")";
        switch (column.getType()) {
            case UUID:
                // UUIDs are stored as a native uuid on PostgreSQL, 16 raw bytes on Oracle,
                // uniqueidentifier on SQL Server and a 36-character string on Snowflake.
                return pick("uuid", "RAW(16)", "uniqueidentifier", "VARCHAR(36)");
            case STRING:
                // Oracle's CHAR qualifier counts the length in characters rather than bytes, so
                // length 50 gives VARCHAR2(50 CHAR).
                return pick("varchar(" + length + ")", "VARCHAR2(" + length + " CHAR)", "nvarchar(" + length + ")", "VARCHAR(" + length + ")");
            case LONG_STRING:
                return pick("text", "CLOB", "nvarchar(max)", "VARCHAR");
            case BOOLEAN:
                return pick("boolean", "NUMBER(1)", "bit", "BOOLEAN");
            case INTEGER:
                return pick("integer", "NUMBER(10)", "int", "INTEGER");
            case BIGINT:
                return pick("bigint", "NUMBER(19)", "bigint", "NUMBER(19)");
            case DECIMAL:
                return pick("numeric" + decimal, "NUMBER" + decimal, "decimal" + decimal, "NUMBER" + decimal);
            case TIMESTAMP:
                return pick("timestamp", "TIMESTAMP", "datetime2", "TIMESTAMP_NTZ");
            case DATE:
                return pick("date", "DATE", "date", "DATE");
            case BINARY:
                return pick("bytea", "BLOB", "varbinary(max)", "BINARY");
            default:
                // Reached only by a DBDataType constant that has no case above.
                throw new IllegalArgumentException("Unsupported column type " + column.getType());
        }
    }

    private String pick(String postgresql, String oracle, String sqlServer, String snowflake) {
        // Every column type passes through here, so a database type outside these four fails at
        // the first column with IllegalStateException.
        switch (dbType) {
            case POSTGRESQL:
                return postgresql;
            case ORACLE:
                return oracle;
            case SQLSERVER:
                return sqlServer;
            case SNOWFLAKE:
                return snowflake;
            default:
                throw new IllegalStateException("No DDL for " + dbType);
        }
    }
}
