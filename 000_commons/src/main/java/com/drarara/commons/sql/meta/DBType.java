package com.drarara.commons.sql.meta;

import java.util.function.Supplier;

/**
 * The database products, told apart by their JDBC product name.
 */
public enum DBType {
    ORACLE(OracleDialect::new),
    SQLSERVER(SQLServerDialect::new),
    POSTGRESQL(PostgreSQLDialect::new),
    SNOWFLAKE(SnowflakeDialect::new),
    UNKNOWN(null);

    private final AbstractDialect dialect;

    DBType(Supplier<AbstractDialect> dialect) {
        this.dialect = dialect == null ? null : dialect.get();
    }

    /**
     * @throws UnsupportedOperationException for {@link #UNKNOWN}
     */
    public AbstractDialect getDialect() {
        if (dialect == null) {
            throw new UnsupportedOperationException("No SQL dialect for an unknown database");
        }
        return dialect;
    }

    /** @return the type of the database of the JDBC product name */
    public static DBType fromProductName(String databaseProductName) {
        final String name = databaseProductName.toLowerCase(java.util.Locale.ROOT);
        if (name.contains("oracle")) {
            return ORACLE;
        } else if (name.contains("sql server")) {
            return SQLSERVER;
        } else if (name.contains("postgresql")) {
            return POSTGRESQL;
        } else if (name.contains("snowflake")) {
            return SNOWFLAKE;
        }
        return UNKNOWN;
    }
}
