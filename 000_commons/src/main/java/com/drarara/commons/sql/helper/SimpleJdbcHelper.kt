package com.drarara.commons.sql.helper

import com.drarara.commons.sql.spring.jdbc.CustomExceptionTranslatorSupport
import org.springframework.dao.IncorrectResultSizeDataAccessException
import org.springframework.jdbc.core.RowMapper
import javax.sql.DataSource

/**
 * Single-table statements built from column maps; values are passed as parameters.
 * Table and column names come from the caller's code, never from users.
 */
object SimpleJdbcHelper {

    /**
     * @return the rows of the table whose columns equal the values of [where] (all rows when it is empty)
     */
    @JvmStatic
    fun <T> selectAll(datasource: DataSource, table: String, where: Map<*, *>, rowMapper: RowMapper<T>): List<T> =
        CustomExceptionTranslatorSupport.namedParameterJdbcTemplate(datasource)
            .query("select * from $table${whereClause(where)}", parameters(where), rowMapper)

    /**
     * Updates the one row matching [where].
     *
     * @throws IncorrectResultSizeDataAccessException when not exactly one row was updated
     */
    @JvmStatic
    fun updateSingle(datasource: DataSource, table: String, where: Map<String, *>, values: Map<String, *>) {
        val count = update(datasource, table, where, values)
        if (count != 1) {
            throw IncorrectResultSizeDataAccessException("update of $table", 1, count)
        }
    }

    /**
     * Updates the row matching [where], or inserts it (with the columns of both maps) when there is none.
     */
    @JvmStatic
    fun upsert(datasource: DataSource, table: String, where: Map<String, *>, values: Map<String, *>) {
        if (update(datasource, table, where, values) == 0) {
            val columns = where + values
            CustomExceptionTranslatorSupport.namedParameterJdbcTemplate(datasource).update(
                "insert into $table (${columns.keys.joinToString(", ")}) values (${columns.keys.joinToString(", ") { ":$it" }})",
                columns
            )
        }
    }

    private fun update(datasource: DataSource, table: String, where: Map<String, *>, values: Map<String, *>): Int =
        CustomExceptionTranslatorSupport.namedParameterJdbcTemplate(datasource).update(
            "update $table set ${values.keys.joinToString(", ") { "$it = :v_$it" }}${whereClause(where)}",
            parameters(where) + values.mapKeys { "v_${it.key}" }
        )

    private fun whereClause(where: Map<*, *>): String =
        if (where.isEmpty()) "" else " where " + where.keys.joinToString(" and ") { "$it = :$it" }

    private fun parameters(where: Map<*, *>): Map<String, Any?> = where.entries.associate { it.key.toString() to it.value }
}
