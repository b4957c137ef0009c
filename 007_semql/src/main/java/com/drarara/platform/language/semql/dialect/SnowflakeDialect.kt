/*
 * Renders Snowflake SQL text as a stateless Dialect singleton. It borrows IsoDialect for quoting,
 * aliasing and concatenation, and the shared Dialect helper for REGEXP conditions. Its listagg
 * always carries a within group clause, as in the Oracle form. Its lookup-first query and limit
 * clause use order by with limit, as in the Postgres form. Of the three dialects here, only this
 * one sets supportsLimitInAggregateSelect to false.
 */
package com.drarara.platform.language.semql.dialect

import com.drarara.platform.language.semql.parsing.ast.ConditionRegexpLike

object SnowflakeDialect : Dialect {
    override val stringConcatOperator: String = IsoDialect.stringConcatOperator
    override val supportsNullOrdering: Boolean = true
    override val distinctStringAggSupported : Boolean = true
    override val supportsLimitInAggregateSelect = false
    override val requiresCastLiteralToStringInFunctionCall: Boolean = false
    override val requiresCastLiteralToStringInRootExpressions: Boolean = false

    override fun buildAliasedSelectExpression(sql: String, alias: String): String {
        return IsoDialect.buildAliasedSelectExpression(sql, alias)
    }

    override fun selectFromTableFunction(tableFunctionCall: String): String {
        return "select ($tableFunctionCall)"
    }

    override fun selectFromDualExpressions(expressions: List<String>, viewAlias: String): String {
        // No from clause is written. For ["1 a"] and alias v, the result is a parenthesised select
        // of that line followed by ") v".
        return "(\n  select\n${expressions.joinToString(",\n") { "    $it" }} \n) $viewAlias"
    }

    override fun castLiteralToString(strLiteral: String): String {
        return "$strLiteral::text"
    }

    override fun toQuotedString(strValue: String): String {
        return IsoDialect.toQuotedString(strValue)
    }

    override fun buildStringAggFunctionCall(aggregatedExpression: String, separatorExpression: String, orderByList: String?): String {
        var stringAgg = "listagg($aggregatedExpression, $separatorExpression)"
        // A within group clause is always added. With no orderByList, the aggregated expression
        // orders itself, e.g. listagg(x, sep) within group (order by x).
        stringAgg += if (orderByList != null) {
            " within group (order by $orderByList)"
        } else {
            // When no order by clause defined use the aggregated expression
            " within group (order by $aggregatedExpression)"
        }
        return stringAgg
    }

    override fun buildLookupFirstSql(
        lookedUpBaseExpression: String,
        orderByExpressionList: String?,
        fromClause: String,
        whereClause: String
    ): String {
        val selectClause = "select $lookedUpBaseExpression C\n        "
        val orderBy = orderByExpressionList?.let {
            """
                order by $orderByExpressionList
                
                """.trimIndent()
        } ?: ""

        val baseSelect = selectClause + fromClause + whereClause + orderBy
        // limit 1 follows the preceding text directly. The order by text ends in a newline, but
        // without it the whereClause has to end in whitespace.
        return "\n            ${baseSelect}limit 1     \n            ".trimIndent()
    }

    override fun appendRegexpLikeSQl(sb: StringBuilder, regexpLikeCond: ConditionRegexpLike, sqlExpressionAppender: Dialect.SqlExpressionAppender) {
        Dialect.appendStandardRegexpLikeSql(sb, regexpLikeCond, sqlExpressionAppender)
    }

    override fun charFromCode(charCodeExpression: String): String {
        return "chr($charCodeExpression)"
    }

    override fun buildLimitClause(query: String, limit: Long, indent: String): String {
        // trimMargin keeps the query line, puts the indent plus limit N on the next line, and
        // leaves a trailing newline.
        return """$query
            |${indent}limit $limit
            |
        """.trimMargin()
    }
}
