/*
 * Wraps a RelationshipSqlMapper so the relationship can be joined from its other side. Each
 * left-side question is answered by the wrapped mapper's right side, and each right-side question
 * by its left side.
 */
package com.drarara.platform.language.semql.model.sqlgen.sql

import com.drarara.platform.language.semql.model.model.SemQLAttributeQualifiedName
import com.drarara.platform.language.semql.model.sqlmapping.RelationshipSqlMapper

class ReverseDirectionRelationshipMapper(private val reversed: RelationshipSqlMapper) : RelationshipSqlMapper {
    override fun getRightViewRequiredScalarAttributes(): List<SemQLAttributeQualifiedName> =
        reversed.getLeftViewRequiredScalarAttributes()

    override fun getLeftViewRequiredScalarAttributes(): List<SemQLAttributeQualifiedName> =
        reversed.getRightViewRequiredScalarAttributes()

    /**
     * The alias maps are swapped before delegating, so the wrapped mapper still receives its own
     * left view's aliases as its left argument.
     */
    override fun createJoinOnClause(
        leftViewAttributeAliases: Map<SemQLAttributeQualifiedName, String>,
        rightViewAttributeAliases: Map<SemQLAttributeQualifiedName, String>
    ) =
        reversed.createJoinOnClause(rightViewAttributeAliases, leftViewAttributeAliases)
}
