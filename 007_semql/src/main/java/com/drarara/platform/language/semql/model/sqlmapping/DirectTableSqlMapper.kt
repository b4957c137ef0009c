/*
 * Maps a view straight onto one table. The view definition is the table name followed by the
 * alias, ignoring the requested attributes and the dialect, and each attribute's alias is its
 * column name.
 */
package com.drarara.platform.language.semql.model.sqlmapping

import com.drarara.platform.language.semql.dialect.Dialect
import com.drarara.platform.language.semql.model.model.SemQLAttributeQualifiedName

/**
 * A [ViewSqlMapper] based on a single direct table mapping
 */
class DirectTableSqlMapper(private val tableName: String, private val attributesColumnMapping: Map<SemQLAttributeQualifiedName, String>) : ViewSqlMapper {

    /**
     * getValue throws NoSuchElementException for an attribute absent from the column map.
     */
    override fun getAttributeSqlAlias(attribute: SemQLAttributeQualifiedName) = attributesColumnMapping.getValue(attribute)

    override fun createViewSqlDefinition(viewAlias: String, viewAttributes: Set<SemQLAttributeQualifiedName>, dialect: Dialect): String {
        return "$tableName $viewAlias"
    }

}
