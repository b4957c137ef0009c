package com.drarara.platform.language.semql.dialect

import com.drarara.commons.util.lang.SystemProperties
import com.drarara.platform.infra.FeatureFlags
import com.drarara.platform.language.semql.parsing.ast.ConditionRegexpLike

object SqlServerDialect : Dialect {

    override val stringConcatOperator: String = "+"

    override val supportsNullOrdering: Boolean = false

    override val distinctStringAggSupported: Boolean = false

    override val supportsLimitInAggregateSelect: Boolean = true

    /**
     * SqlServer doesn't accept an expression in a function call which is only a string literal
     * For instance, executing the following statement with SqlServer will fail:
     * select locate('ab','abc')
     * The following statement succeeds:
     * select locate(cast('ab' as nvarchar), 'abc') from sys.up
     */
    override val requiresCastLiteralToStringInFunctionCall: Boolean = SystemProperties.booleanProp(
        "xdm.semql.sqlgen.SqlServerDialect.requiresCastLiteralToStringInFunctionCall",
        true
    )

    /**
     * We also need to force the type of the literal to string in this case.
     *
     * Literal strings in SqlServer have the type VARCHAR by default.
     * Therefore, if the annotations have been inferred on NVARCHAR columns,
     * we need to pass the literals as NVARCHAR (using the "N" prefix) for comparisons to work.
     */
    override val requiresCastLiteralToStringInRootExpressions: Boolean = SystemProperties.booleanProp(
        "xdm.semql.sqlgen.SqlServerDialect.requiresCastLiteralToStringInRootExpressions",
        true
    )

    override fun buildAliasedSelectExpression(sql: String, alias: String): String {
        return IsoDialect.buildAliasedSelectExpression(sql, alias)
    }

    override fun selectFromTableFunction(tableFunctionCall: String): String {
        return "select * from $tableFunctionCall"
    }

    override fun selectFromDualExpressions(expressions: List<String>, viewAlias: String): String {
        return """(
  select
${expressions.joinToString(",\n") { "    $it" }} 
) $viewAlias"""
    }


    override fun castLiteralToString(strLiteral: String): String {
        // The "N" prefix makes the literal an NVARCHAR
        return "N$strLiteral"
    }

    override fun appendRegexpLikeSQl(
        sb: StringBuilder,
        regexpLikeCond: ConditionRegexpLike,
        sqlExpressionAppender: Dialect.SqlExpressionAppender
    ) {
        if (FeatureFlags.useSqlServer2025NativeFunctions) {
            Dialect.appendStandardRegexpLikeSql(sb, regexpLikeCond, sqlExpressionAppender)
        } else {
            sqlExpressionAppender.appendSqlExpression(sb, regexpLikeCond.expr)
            sb.append(" LIKE ")
            sqlExpressionAppender.appendSqlExpression(sb, regexpLikeCond.regexpPattern)
        }
    }

    override fun charFromCode(charCodeExpression: String): String {
        return "char($charCodeExpression)"
    }


    override fun toQuotedString(strValue: String): String {
        return IsoDialect.toQuotedString(strValue)
    }

    override fun buildStringAggFunctionCall(
        aggregatedExpression: String,
        separatorExpression: String,
        orderByList: String?,
    ): String {
        var stringAgg = "string_agg($aggregatedExpression, $separatorExpression)"
        if (orderByList != null) {
            stringAgg += " within group (order by $orderByList)"
        }
        return stringAgg
    }

    override fun buildLookupFirstSql(
        lookedUpBaseExpression: String,
        orderByExpressionList: String?,
        fromClause: String,
        whereClause: String
    ): String {
        val selectClause = "select top 1 $lookedUpBaseExpression C\n        "

        val orderBy = if (orderByExpressionList != null) "order by $orderByExpressionList\n" else ""
        return selectClause + fromClause + whereClause + orderBy
    }

    /**
     * SqlServer does not support limit clause like other databases do, but
     * achieves the same thing using:
     *  offset $offset rows fetch next $limit rows only
     */
    override fun buildLimitClause(
        query: String,
        limit: Long,
        indent: String
    ): String {
        return """$query
            |${indent}offset 0 rows fetch next $limit rows only
            |
        """.trimMargin()
    }

}
