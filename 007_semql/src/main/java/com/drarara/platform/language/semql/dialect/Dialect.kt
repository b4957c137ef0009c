/*
 * Describes how SQL generation differs between target databases, through feature flags and
 * builders that return SQL fragments as strings. The regexp method instead writes into a shared
 * StringBuilder. It hands each operand back to a caller-supplied SqlExpressionAppender, so a
 * dialect only adds its own syntax around already-rendered sub-expressions. The companion offers a
 * standard REGEXP_LIKE rendering that implementations can delegate to.
 */
package com.drarara.platform.language.semql.dialect

import com.drarara.platform.language.semql.parsing.ast.ConditionRegexpLike
import com.drarara.platform.language.semql.parsing.ast.IExpression
import com.drarara.platform.language.semql.parsing.ast.StringLiteralExpr

interface Dialect {
    /**
     * A fun interface, so callers can pass a lambda that appends one expression's SQL to the same
     * builder the dialect is writing.
     */
    fun interface SqlExpressionAppender {
        fun appendSqlExpression(sb: StringBuilder, expr: IExpression)
    }

    /**
     * `true` if the DISTINCT modifier is supported in `STRING_AGG(...)`
     */
    val distinctStringAggSupported: Boolean

    /**
     * String concat operator, e.g. "+", "||"
     */
    val stringConcatOperator: String

    val supportsNullOrdering: Boolean

    val supportsLimitInAggregateSelect: Boolean

    /**
     * `true` if literal values that appear inside a function call require to be cast to string
     */
    val requiresCastLiteralToStringInFunctionCall: Boolean

    /**
     * `true` if literal values that appear as a root attribute require to be cast to string
     */
    val requiresCastLiteralToStringInRootExpressions: Boolean

    fun buildAliasedSelectExpression(sql: String, alias: String): String

    fun selectFromTableFunction(tableFunctionCall: String): String

    fun selectFromDualExpressions(expressions: List<String>, viewAlias: String): String

    /**
     * Convenience overload that passes a null ordering, so implementations only handle the
     * three-argument form, where null means no ORDER BY list is emitted.
     */
    fun buildStringAggFunctionCall(aggregatedExpression: String, separatorExpression: String): String = buildStringAggFunctionCall(aggregatedExpression, separatorExpression, null)

    fun buildStringAggFunctionCall(aggregatedExpression: String, separatorExpression: String, orderByList: String?): String

    fun castLiteralToString(strLiteral: String): String

    fun appendRegexpLikeSQl(sb: StringBuilder, regexpLikeCond: ConditionRegexpLike, sqlExpressionAppender: SqlExpressionAppender)

    fun charFromCode(charCodeExpression: String): String

    fun toQuotedString(strValue: String): String

    fun buildLookupFirstSql(lookedUpBaseExpression: String, orderByExpressionList: String?, fromClause: String, whereClause: String): String

    fun buildLimitClause(query: String, limit: Long, indent: String = ""): String

    companion object {
        /**
         * Writes REGEXP_LIKE(expr, pattern[, match]) directly into sb, in that operand order;
         * nothing is returned, and each operand is rendered by the appender between the literal
         * separators.
         */
        fun appendStandardRegexpLikeSql(
            sb: StringBuilder,
            regexpLikeCond: ConditionRegexpLike,
            sqlExpressionAppender: SqlExpressionAppender
        ) {
            sb.append("REGEXP_LIKE(")
            sqlExpressionAppender.appendSqlExpression(sb, regexpLikeCond.expr)
            sb.append(", ")
            sqlExpressionAppender.appendSqlExpression(sb, regexpLikeCond.regexpPattern)
            // The match argument is optional; when it is null the call has only two arguments,
            // e.g. REGEXP_LIKE(x, 'a.*').
            if (regexpLikeCond.matchPattern != null) {
                sb.append(", ")
                sqlExpressionAppender.appendSqlExpression(sb, regexpLikeCond.matchPattern)
            }
            sb.append(")")
        }
    }
}
