package com.drarara.platform.language.semql.model.sqlmapping

import com.drarara.platform.language.semql.dialect.Dialect
import com.drarara.platform.language.semql.model.model.SemQLAttributeQualifiedName

/**
 * [ViewSqlMapper] selecting scalar attribute expressions from dual
 *
 * @param scalarAttributeSqlMappers Mapper for scalar attribute fetched by the view. Key is attribute, Value is the associated SQL definition
 */
class DualSqlMapper(private val scalarAttributeSqlMappers: Map<SemQLAttributeQualifiedName, String>) : ViewSqlMapper {

    private val attributeSqlAliases = scalarAttributeSqlMappers
        .keys
        .sorted()
        .mapIndexed { index, attr -> attr to "C${index+1}"  }
        .toMap()

    override fun getAttributeSqlAlias(attribute: SemQLAttributeQualifiedName) = attributeSqlAliases.getValue(attribute)

    override fun createViewSqlDefinition(viewAlias: String, viewAttributes: Set<SemQLAttributeQualifiedName>, dialect: Dialect): String {
        val expressions = if(viewAttributes.isNotEmpty()) {
            viewAttributes
                .sorted()
                .map { viewAttributeQualifiedName ->
                    // alias are driven by the mapper and based on global view attributes, not filtered ones
                    val sql = scalarAttributeSqlMappers.getValue(viewAttributeQualifiedName)
                    dialect.buildAliasedSelectExpression(sql, getAttributeSqlAlias(viewAttributeQualifiedName))
                }
        } else {
            // to be valid SQL must contain something, so to normalize, if we don't have any expressions, we will select "1"
            listOf("1")
        }

        return dialect.selectFromDualExpressions(expressions, viewAlias)
    }
}
