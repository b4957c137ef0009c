/*
 * Standalone ANSI/ISO helpers for concatenation, aliasing and quoting; quoting doubles embedded
 * quotes, so it's becomes 'it''s'.
 */
package com.drarara.platform.language.semql.dialect

/**
 * Dialect for ANSI/ISO compliant databases.
 */
object IsoDialect {
    val stringConcatOperator = "||"

    fun buildAliasedSelectExpression(sql: String, alias: String): String =
            "$sql AS $alias"

    fun toQuotedString(string: String): String =
            "'${string.replace("'", "''")}'"
}
