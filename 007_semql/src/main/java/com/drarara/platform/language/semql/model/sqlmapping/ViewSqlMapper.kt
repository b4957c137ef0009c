/*
 * Contract for a view: it gives the SQL alias of an attribute and writes the view's SQL definition
 * under an alias, for a given attribute set and dialect.
 */
package com.drarara.platform.language.semql.model.sqlmapping

import com.drarara.platform.language.semql.dialect.Dialect
import com.drarara.platform.language.semql.model.model.SemQLAttributeQualifiedName

interface ViewSqlMapper {
    fun getAttributeSqlAlias(attribute: SemQLAttributeQualifiedName): String
    fun createViewSqlDefinition(viewAlias: String, viewAttributes: Set<SemQLAttributeQualifiedName>,dialect: Dialect): String
}
