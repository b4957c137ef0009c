/*
 * Maps a SemQL view to readable debug SQL. Every attribute is aliased by its double-quoted
 * qualified name, and the view becomes a parenthesized subselect of those quoted names from the
 * view's name, under the given alias. The dialect argument is not used.
 */
package com.drarara.platform.language.semql.model.sqlmapping

import com.drarara.platform.language.semql.dialect.Dialect
import com.drarara.platform.language.semql.model.model.SemQLAttributeQualifiedName
import com.drarara.platform.language.semql.model.model.SemQLView

/**
 * A [ViewSqlMapper] for debugging purpose
 */
class DebugViewSqlMapper(private val semQLView: SemQLView) : ViewSqlMapper {

    /**
     * getAttribute is called only for its check, and its result is discarded before the quoted
     * name is returned.
     */
    override fun getAttributeSqlAlias(attribute: SemQLAttributeQualifiedName): String {
        // ensure attribute exists
        semQLView.getAttribute(attribute)
        return "\"${attribute.qualifiedNameAsString()}\""
    }

    override fun createViewSqlDefinition(viewAlias: String, viewAttributes: Set<SemQLAttributeQualifiedName>, dialect: Dialect): String {
        val selectExpr = viewAttributes.joinToString(",\n"){
            "    \"${it.qualifiedNameAsString()}\""
        }

        return "(\n" +
                "  select\n" +
                selectExpr + "\n" +
                "  from ${semQLView.name}\n" +
                ") as $viewAlias"
    }

}
