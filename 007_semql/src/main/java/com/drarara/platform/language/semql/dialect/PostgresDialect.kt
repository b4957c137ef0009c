/*
 * Renders PostgreSQL SQL text for the generator as a stateless Dialect singleton, reusing
 * IsoDialect for quoting, aliasing and concatenation. string_agg carries an inline order by.
 * First-value lookups are an ordered select cut off with limit 1. REGEXP conditions become the ~
 * or ~* operators instead of going to the shared helper. The two cast-requirement flags are read
 * through SystemProperties.booleanProp under the named keys with true passed as the second
 * argument, and castLiteralToString meets them by appending ::text.
 */
package com.drarara.platform.language.semql.dialect

import com.drarara.commons.util.lang.SystemProperties
import com.drarara.platform.language.semql.parsing.ast.AbstractOperandList
import com.drarara.platform.language.semql.parsing.ast.ConditionRegexpLike

object PostgresDialect : Dialect {
    override val stringConcatOperator = IsoDialect.stringConcatOperator
    override val supportsNullOrdering = true
    override val distinctStringAggSupported : Boolean = true
    override val supportsLimitInAggregateSelect = true
    override val requiresCastLiteralToStringInFunctionCall: Boolean = SystemProperties.booleanProp("xdm.semql.sqlgen.PostgresDialect.requiresCastLiteralToStringInFunctionCall", true)
    override val requiresCastLiteralToStringInRootExpressions: Boolean = SystemProperties.booleanProp("xdm.semql.sqlgen.PostgresDialect.requiresCastLiteralToStringInRootExpressions", true)

    override fun buildAliasedSelectExpression(sql: String, alias: String): String {
        return IsoDialect.buildAliasedSelectExpression(sql, alias)
    }

    override fun selectFromTableFunction(tableFunctionCall: String): String {
        return "select ($tableFunctionCall)"
    }

    override fun selectFromDualExpressions(expressions: List<String>, viewAlias: String): String {
        // Unlike the Oracle form there is no from clause, so the expressions are selected on their
        // own.
        return "(\n  select\n${expressions.joinToString(",\n") { "    $it" }} \n) $viewAlias"
    }

    override fun castLiteralToString(strLiteral: String): String {
        return "$strLiteral::text"
    }

    override fun toQuotedString(strValue: String): String {
        return IsoDialect.toQuotedString(strValue)
    }

    override fun buildStringAggFunctionCall(aggregatedExpression: String, separatorExpression: String, orderByList: String?): String {
        // orderByList "a desc" yields string_agg(x, sep order by a desc). A null orderByList
        // leaves the call without any ordering.
        val orderBy = orderByList?.let { " order by $orderByList" } ?: ""
        // Spec is: string_agg ( value text, delimiter text )
        return "string_agg($aggregatedExpression, $separatorExpression$orderBy)"
    }

    override fun buildLookupFirstSql(
        lookedUpBaseExpression: String,
        orderByExpressionList: String?,
        fromClause: String,
        whereClause: String
    ): String {
        // The looked-up value is aliased C.
        val selectClause = "select $lookedUpBaseExpression C\n        "
        val orderBy = orderByExpressionList?.let {
            """
                order by $orderByExpressionList
                
                """.trimIndent()
        } ?: ""

        val baseSelect = selectClause + fromClause + whereClause + orderBy
        // Since the limit line has no indent, trimIndent only drops the blank first and last
        // lines. limit 1 is glued to whatever text precedes it: the order by text ends in a
        // newline, but without an order by the whereClause must end in whitespace.
        return "\n            ${baseSelect}limit 1     \n            ".trimIndent()
    }

    override fun appendRegexpLikeSQl(sb: StringBuilder, regexpLikeCond: ConditionRegexpLike, sqlExpressionAppender: Dialect.SqlExpressionAppender) {
        // An operand list is wrapped in parentheses so that it stays together as the left operand
        // of the regex operator.
        val requireParenthesis = regexpLikeCond.expr is AbstractOperandList
        if (requireParenthesis) {
            sb.append("(")
        }
        sqlExpressionAppender.appendSqlExpression(sb, regexpLikeCond.expr)
        if (requireParenthesis) {
            sb.append(")")
        }
        // An "i" in the match pattern selects the case-insensitive regex operator
        val caseInsensitive = if (regexpLikeCond.matchPattern != null) regexpLikeCond.matchPattern.unquotedString.contains("i") else false
        // Only the letter i is checked. A match pattern of 'ic' gives ~*, 'c' gives ~, and a
        // missing match pattern gives ~.
        if (caseInsensitive) {
            sb.append(" ~* ")
        } else {
            sb.append(" ~ ")
        }
        val regexpPattern = regexpLikeCond.regexpPattern
        // The pattern is rendered through the same appender as the left side, as a SQL expression.
        sqlExpressionAppender.appendSqlExpression(sb, regexpPattern)
    }

    override fun charFromCode(charCodeExpression: String): String {
        return "chr($charCodeExpression)"
    }

    override fun buildLimitClause(query: String, limit: Long, indent: String): String {
        // Puts the indent and limit N on their own line after the query and ends with a newline.
        return """$query
            |${indent}limit $limit
            |
        """.trimMargin()
    }
}
