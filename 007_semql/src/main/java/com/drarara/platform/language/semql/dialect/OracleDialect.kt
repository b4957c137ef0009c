/*
 * Renders Oracle SQL text from fragments that the SQL generator has already built, as a stateless
 * Dialect singleton. Quoting, aliasing and the concat operator are taken from IsoDialect, and
 * REGEXP conditions go to the shared helper on Dialect. Dual-based selects, listagg,
 * keep-dense_rank lookups and fetch-first limits are written out here. Both cast-requirement flags
 * are false and castLiteralToString throws, so change those members together.
 */
package com.drarara.platform.language.semql.dialect

import com.drarara.platform.language.semql.parsing.ast.ConditionRegexpLike

object OracleDialect : Dialect {
    override val stringConcatOperator = IsoDialect.stringConcatOperator
    override val supportsNullOrdering = true
    override val distinctStringAggSupported : Boolean = false
    override val supportsLimitInAggregateSelect = true
    override val requiresCastLiteralToStringInFunctionCall: Boolean = false
    override val requiresCastLiteralToStringInRootExpressions: Boolean = false

    override fun buildAliasedSelectExpression(sql: String, alias: String): String {
        return IsoDialect.buildAliasedSelectExpression(sql, alias)
    }

    override fun selectFromTableFunction(tableFunctionCall: String): String {
        return "select * from TABLE($tableFunctionCall)"
    }

    override fun selectFromDualExpressions(expressions: List<String>, viewAlias: String): String {
        // Each expression goes on its own indented line. For ["1 a", "2 b"] and alias v, the
        // result is a parenthesised select of both lines from dual, closed by ") v".
        return "(\n  select\n${expressions.joinToString(",\n") { "    $it" }}\n from dual \n) $viewAlias"
    }

    override fun castLiteralToString(strLiteral: String): String {
        // error throws IllegalStateException, so any caller reaching this fails.
        error("Not supported for OracleDialect")
    }

    override fun appendRegexpLikeSQl(sb: StringBuilder, regexpLikeCond: ConditionRegexpLike, sqlExpressionAppender: Dialect.SqlExpressionAppender) {
        Dialect.appendStandardRegexpLikeSql(sb, regexpLikeCond, sqlExpressionAppender)
    }

    override fun charFromCode(charCodeExpression: String): String {
        return "chr($charCodeExpression)"
    }

    override fun toQuotedString(strValue: String): String {
        return IsoDialect.toQuotedString(strValue)
    }

    override fun buildStringAggFunctionCall(aggregatedExpression: String, separatorExpression: String, orderByList: String?): String {
        var stringAgg = "listagg($aggregatedExpression, $separatorExpression)"
        // Oracle's listagg takes its ordering only in a within group clause, so one is always
        // emitted. With orderByList null and x as the expression, the result is listagg(x, sep)
        // within group (order by x).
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
        val dummyOrderByExpressionList = "1 asc" // dense_rank needs an order by, use a constant one when none is given
        val orderBy = orderByExpressionList ?: dummyOrderByExpressionList
        // Among the rows ranked first by orderBy, max picks the largest value. With the constant 1
        // asc every row ties, so the result is the plain max over all rows.
        val maxKeepDenseRank = "max($lookedUpBaseExpression) keep (dense_rank first order by $orderBy)"
        val selectClause = "select $maxKeepDenseRank\n"
        // No separators are added here, so fromClause and whereClause must bring their own
        // keywords and spacing.
        return selectClause + fromClause + whereClause
    }

    override fun buildLimitClause(query: String, limit: Long, indent: String): String {
        // For query q, limit 10 and an indent of two spaces, this yields q, a newline, two spaces
        // plus fetch first 10 rows only, and a final newline.
        return """$query
            |${indent}fetch first $limit rows only
            |
        """.trimMargin()
    }
}
