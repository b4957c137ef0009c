package com.drarara.platform.language.semql.model.sqlmapping

import com.drarara.platform.language.semql.dialect.Dialect
import com.drarara.platform.language.semql.model.model.SemQLAttributeQualifiedName

/**
 * A [ViewSqlMapper] for views defined on top of a single SQL table or view.
 * @param tableName SQL expression of the table from which this view fetches data.
 * @param tableAlias SQL alias to use for the table from which this view fetches its data.
 * @param scalarAttributeSqlMappers [AttributeSqlMapper]s used to produce the SQL SELECT clause expressions.
 * @param whereCondition optional SQL condition added as a WHERE clause.
 */
class SingleTableViewSqlMapper(
    private val tableName: String,
    private val tableAlias: String,
    private val scalarAttributeSqlMappers: Map<SemQLAttributeQualifiedName, AttributeSqlMapper>,
    private val whereCondition: String? = null
) : ViewSqlMapper {

    private val attributeSqlAliases: Map<SemQLAttributeQualifiedName, String> =
        scalarAttributeSqlMappers.keys.sorted().mapIndexed { index, qualifiedName ->
            qualifiedName to "C${index + 1}"
        }.toMap()

    interface AttributeSqlMapper {
        fun buildSql(tableAlias : String, dialect: Dialect) : String
    }

    class TableColumnSqlMapper(val columnName: String) : AttributeSqlMapper {
        override fun buildSql(tableAlias: String, dialect: Dialect): String {
            return "$tableAlias.$columnName"
        }
    }

    class LiteralExpression(private val literalExpression: String) : AttributeSqlMapper {
        override fun buildSql(tableAlias: String, dialect: Dialect): String {
            return literalExpression
        }
    }

    override fun createViewSqlDefinition(
        viewAlias: String,
        viewAttributes: Set<SemQLAttributeQualifiedName>,
        dialect: Dialect
    ): String {
        val selectExpressions =
            if (viewAttributes.isNotEmpty()) {
                viewAttributes.sorted().map { viewAttributeQualifiedName ->
                    val mapper = scalarAttributeSqlMappers.getValue(viewAttributeQualifiedName)
                    val expr = mapper.buildSql(tableAlias, dialect)
                    dialect.buildAliasedSelectExpression(expr, getAttributeSqlAlias(viewAttributeQualifiedName))
                }
            } else {
                listOf("1")
            }

        val selectExpressionsAsString = selectExpressions.joinToString(",\n") { "    $it" }
        val whereClause = if (whereCondition != null) "\n  where $whereCondition" else ""
        val tableClause = "  from $tableName $tableAlias$whereClause"

        return """(
  select
$selectExpressionsAsString
$tableClause
) $viewAlias""" 
    }

    override fun getAttributeSqlAlias(attribute: SemQLAttributeQualifiedName): String {
        return attributeSqlAliases.getValue(attribute)
    }
}
