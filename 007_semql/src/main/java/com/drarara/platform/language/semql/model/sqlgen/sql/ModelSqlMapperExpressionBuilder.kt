/*
 * Turns SemQL model attributes into SQL column aliases by walking a tree of SqlGenView nodes that
 * starts at one root view. Each attribute's dotted path is split into attribute names, and the
 * matching view node is found or created below the root; that node then gives the column alias.
 * Nested builders share one alias generator, so aliases do not repeat across the statement. The
 * from clause is read from the root view, so it reflects only the views that earlier calls
 * created.
 */
package com.drarara.platform.language.semql.model.sqlgen.sql

import com.drarara.platform.language.semql.dialect.Dialect
import com.drarara.platform.language.semql.model.attrprovider.SemQLModelAttributeExpression.ModelAttribute
import com.drarara.platform.language.semql.model.model.SemQLAttribute
import com.drarara.platform.language.semql.model.model.SemQLView
import com.drarara.platform.language.semql.model.sqlgen.sql.SqlViewAliasGeneratorFactory.SqlViewAliasGenerator
import com.drarara.platform.language.semql.model.sqlmapping.ModelSqlMapper
import com.drarara.platform.language.semql.parsing.ast.AttributeSpecExpr
import com.drarara.platform.language.semql.parsing.attributes.SemQLAttributeExpression
import com.drarara.platform.language.semql.sqlgen.SemQLAttributeSQLBuilder
import java.util.Optional

/**
 * Implementation of [SemQLAttributeSQLBuilder] that uses the [ModelSqlMapper] to resolve the attributes. SQL Clauses are generated from
 * [SqlGenView] information.
 */
class ModelSqlMapperExpressionBuilder private constructor(
    private val dataModelMapper: ModelSqlMapper,
    private val rootSqlGenView: SqlGenView,
    private val viewAliasGenerator: SqlViewAliasGenerator,
    private val dialect: Dialect
) :
    SemQLAttributeSQLBuilder {

    /**
     * Create an instance starting from the root view [rootViewName]
     * @param rootViewName the starting point of the SQL statement
     */
    constructor(
        rootViewName: SemQLView.Name,
        dataModelMapper: ModelSqlMapper,
        dialect: Dialect,
        viewAliasGenerator: SqlViewAliasGenerator
    ) : this(
        dataModelMapper,
        SqlGenView(dataModelMapper, rootViewName, viewAliasGenerator.generateAlias(rootViewName)),
        viewAliasGenerator,
        dialect
    )

    override fun buildSQLExpression(
        expressionAttributeSpec: AttributeSpecExpr,
        expressionSemQLAttr: SemQLAttributeExpression,
        columnAliases: Set<String>?
    ): String {
        // The cast throws ClassCastException for any attribute that is not a ModelAttribute, so
        // this builder accepts only model attributes.
        val dataModelSemQLAttr = expressionSemQLAttr as ModelAttribute
        val strPathToView = dataModelSemQLAttr.pathToView
        // An empty path means the attribute belongs to the root view. For example, "a.b" becomes
        // the names a and b, which are walked from the root.
        val attrPathToView =
            if (strPathToView.isEmpty()) emptyList()
            else strPathToView.split(".").map { SemQLAttribute.Name(it) }
        val sqlGenView = rootSqlGenView.findOrCreateSqlGenView(attrPathToView, viewAliasGenerator)
        return sqlGenView.findOrCreateAliasForScalarAttribute(dataModelSemQLAttr.semQLAttributeQualifiedName)
    }

    /**
     * The nested view is created below this builder's root view and becomes the root of the new
     * builder, which keeps the same mapper, alias generator and dialect.
     */
    override fun createCorrelatedNestedBuilder(
        manyPath: SemQLAttributeExpression,
        columnAliases: Set<String>?
    ): SemQLAttributeSQLBuilder =
        rootSqlGenView.createNestedSqlView(manyPath as ModelAttribute, viewAliasGenerator)
            .let { nestedSqlView -> ModelSqlMapperExpressionBuilder(dataModelMapper, nestedSqlView, viewAliasGenerator, dialect) }

    override fun getFromClause(indenting: String) = rootSqlGenView.buildSqlFromClause(dialect, indenting)

    /**
     * The condition comes from the root view: in a correlated nested builder, it links the nested
     * rows to the parent record.
     */
    override fun getAdditionalWhereClause() = rootSqlGenView.getParentRecordCorrelationSqlCondition()

    /**
     * Unlike the correlated case, the target view starts a new root that has no link to this
     * builder's views. It still shares the alias generator, so its alias stays distinct.
     */
    override fun createUncorrelatedNestedBuilder(manyPath: SemQLAttributeExpression): Optional<SemQLAttributeSQLBuilder> {
        val targetView = SemQLModelUtil.findTargetView(dataModelMapper.semQLModel, manyPath)
        val sqlView = SqlGenView(dataModelMapper, targetView.name, viewAliasGenerator.generateAlias(targetView.name))
        val modelSqlMapperExpressionBuilder = ModelSqlMapperExpressionBuilder(dataModelMapper, sqlView, viewAliasGenerator, dialect)
        return modelSqlMapperExpressionBuilder.let { Optional.of(it) }
    }

    override fun getViewAlias(): Optional<String> = Optional.of(rootSqlGenView.viewAlias)
}
