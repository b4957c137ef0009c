package com.drarara.platform.language.semql.model.sqlgen.sql

import com.drarara.platform.language.semql.model.model.SemQLAttributeQualifiedName
import com.drarara.platform.language.semql.model.sqlmapping.RelationshipSqlMapper

class ReverseDirectionRelationshipMapper(private val reversed: RelationshipSqlMapper) : RelationshipSqlMapper {
    override val rightViewRequiredScalarAttributes: List<SemQLAttributeQualifiedName>
        get() = reversed.leftViewRequiredScalarAttributes

    override val leftViewRequiredScalarAttributes: List<SemQLAttributeQualifiedName>
        get() = reversed.rightViewRequiredScalarAttributes

    override fun createJoinOnClause(
        leftViewAttributeAliases: Map<SemQLAttributeQualifiedName, String>,
        rightViewAttributeAliases: Map<SemQLAttributeQualifiedName, String>
    ) =
        reversed.createJoinOnClause(rightViewAttributeAliases, leftViewAttributeAliases)
}
