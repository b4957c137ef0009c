/*
 * Turns a SemQLSelect into a SQL select string. Each select expression, the optional where
 * condition and each order-by criterion is parsed against the select's view by the SemQL parser
 * and translated to SQL by SemQLtoSQLSupport. All of these go through one attribute builder, made
 * per call from the model mapper, the dialect and a view alias generator. The from clause is read
 * from that same builder only after every other part is translated, and buildSelect then joins the
 * pieces into a multi-line statement.
 */
package com.drarara.platform.language.semql.model.sqlgen.sql

import com.drarara.commons.util.lang.StringUtils
import com.drarara.platform.language.semql.dialect.Dialect
import com.drarara.platform.language.semql.model.model.SemQLView
import com.drarara.platform.language.semql.model.sqlgen.OrderByCriterion
import com.drarara.platform.language.semql.model.sqlgen.SelectExpression
import com.drarara.platform.language.semql.model.sqlgen.SemQLModelSemQLParser
import com.drarara.platform.language.semql.model.sqlgen.SemQLModelSqlSelectFactory
import com.drarara.platform.language.semql.model.sqlgen.SemQLSelect
import com.drarara.platform.language.semql.model.sqlmapping.ModelSqlMapper
import com.drarara.platform.language.semql.parsing.ParsingResult
import com.drarara.platform.language.semql.parsing.ast.ICondition
import com.drarara.platform.language.semql.parsing.ast.IExpression
import com.drarara.platform.language.semql.parsing.functions.IFunctionProvider
import com.drarara.platform.language.semql.sqlgen.SemQLAttributeSQLBuilder
import com.drarara.platform.language.semql.sqlgen.SemQLtoSQLSupport

/**
 * When no alias generator factory is passed, the increment-based one is used.
 */
class SqlMapperSemQLModelSqlSelectFactory(
    private val modelMapper: ModelSqlMapper,
    private val dataModelParser: SemQLModelSemQLParser,
    private val dialect: Dialect,
    functionProvider: IFunctionProvider,
    private val sqlViewAliasGeneratorFactory: SqlViewAliasGeneratorFactory = IncrementBasedSqlViewAliasGeneratorFactory()
) : SemQLModelSqlSelectFactory {

    private val semQLtoSQLSupport = SemQLtoSQLSupport(functionProvider, dialect)

    override fun buildSqlSelectFromSemQL(semQLSelect: SemQLSelect): String {
        // The alias generator is requested anew on each call and the attribute builder below is
        // constructed fresh, so the builder is never shared between two selects.
        val viewAliasGenerator = sqlViewAliasGeneratorFactory.createSqlViewAliasGenerator()
        val attributeExpressionBuilder: SemQLAttributeSQLBuilder =
            ModelSqlMapperExpressionBuilder(
                semQLSelect.view,
                modelMapper,
                dialect,
                viewAliasGenerator
            )

        val selectExpressions = semQLSelect.expressionList.expressions
            .map { buildSqlExpression(semQLSelect.view, attributeExpressionBuilder, it) }

        // The where clause is optional: a null condition stays null, and buildSelect then writes
        // no where section.
        val sqlWhereCondition = semQLSelect.whereCondition
            ?.let { prepareWhereSqlCondition(semQLSelect.view, attributeExpressionBuilder, it.semQL) }

        val sqlOrderByCriteria = prepareOrderByCriteria(
            semQLSelect.view,
            attributeExpressionBuilder,
            semQLSelect.orderByCriteria
        )

        // Read only after the select list, where condition and order-by criteria have all been
        // translated through this same builder instance.
        val fromClause = attributeExpressionBuilder.getFromClause("")

        return buildSelect(
            selectExpressions,
            semQLSelect.expressionList.distinct,
            fromClause,
            sqlWhereCondition,
            sqlOrderByCriteria
        )
    }

    /**
     * Lays the parts out with one keyword per line and each part indented under it. For distinct
     * true, expressions "a AS x" and "b", from "t v1", no condition and criterion "a ASC", it
     * yields the lines select distinct, a AS x followed by a comma, b, from, t v1, order by, a
     * ASC. Unlike the other sections, the order-by part gets no trailing newline.
     */
    private fun buildSelect(
        selectExpressions: List<String>,
        distinct: Boolean,
        fromClause: String,
        sqlWhereCondition: String?,
        sqlOrderByCriteria: List<String>
    ): String {
        val builder = StringBuilder()
        builder.append("select" + (if (distinct) " distinct" else "") + "\n")
        builder.append(selectExpressions.joinToString(",\n") { StringUtils.indent(it, "  ") }).append("\n")
        builder.append("from\n")
        builder.append(StringUtils.indent(fromClause, "  ")).append("\n")
        sqlWhereCondition?.let {
            builder.append("where\n")
            builder.append(StringUtils.indent(it, "  ")).append("\n")
        }
        // An empty criteria list leaves out the order by keyword as well.
        if (sqlOrderByCriteria.isNotEmpty()) {
            builder.append("order by\n")
            builder.append(sqlOrderByCriteria.joinToString(",\n") { StringUtils.indent(it, "  ") })
        }
        return builder.toString()
    }

    private fun buildSqlExpression(
        view: SemQLView.Name,
        attributeExpressionBuilder: SemQLAttributeSQLBuilder,
        selectExpression: SelectExpression
    ): String {
        val parsingResult: ParsingResult<IExpression> =
            dataModelParser.parseExpression(view, selectExpression.semQL)
        val sqlExpression = semQLtoSQLSupport.buildSQLExpression(parsingResult, attributeExpressionBuilder)
        val sqlAlias = selectExpression.alias
        // A null alias returns the bare SQL, while alias total gives "<sql> AS total".
        return if (sqlAlias != null) "$sqlExpression AS $sqlAlias" else sqlExpression
    }

    private fun prepareOrderByCriteria(
        view: SemQLView.Name,
        attributeExpressionBuilder: SemQLAttributeSQLBuilder,
        orderByCriteria: List<OrderByCriterion>
    ): List<String> {
        val sqlOrderByCriteria: ArrayList<String> = ArrayList<String>()
        for (criterion in orderByCriteria) {
            val parsingResult: ParsingResult<IExpression> = dataModelParser.parseExpression(view, criterion.semQL)
            val sqlExpression = semQLtoSQLSupport.buildSQLExpression(parsingResult, attributeExpressionBuilder)
            // Criteria keep their list order, and ascending false appends DESC, as in "<sql>
            // DESC".
            sqlOrderByCriteria.add("$sqlExpression " + (if (criterion.ascending) "ASC" else "DESC"))
        }
        return sqlOrderByCriteria
    }

    private fun prepareWhereSqlCondition(
        view: SemQLView.Name,
        attributeExpressionBuilder: SemQLAttributeSQLBuilder,
        whereCondition: String
    ): String {
        // The where text is parsed as a condition rather than an expression and translated with
        // buildSQLCondition against the same builder.
        val parsingResult: ParsingResult<ICondition> = dataModelParser.parseCondition(view, whereCondition)
        return semQLtoSQLSupport.buildSQLCondition(parsingResult, attributeExpressionBuilder)
    }
}
