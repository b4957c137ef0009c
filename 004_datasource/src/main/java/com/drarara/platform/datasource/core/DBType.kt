/*
 * Lists the recognised database kinds, with OTHER covering any remaining kind.
 */
package com.drarara.platform.datasource.core

enum class DBType {
	ORACLE,
	POSTGRESQL,
	SQLSERVER,
	MYSQL,
	SNOWFLAKE,
	OTHER,
}
