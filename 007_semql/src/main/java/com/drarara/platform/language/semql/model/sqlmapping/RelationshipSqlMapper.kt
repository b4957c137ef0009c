/*
 * Contract for turning a relationship into SQL: each side names the attributes it needs, and the
 * join condition is built from their aliases.
 */
package com.drarara.platform.language.semql.model.sqlmapping

import com.drarara.platform.language.semql.model.model.SemQLAttributeQualifiedName

interface RelationshipSqlMapper {
    fun getLeftViewRequiredScalarAttributes(): List<SemQLAttributeQualifiedName>
    fun getRightViewRequiredScalarAttributes(): List<SemQLAttributeQualifiedName>
    fun createJoinOnClause(leftViewAttributeAliases: Map<SemQLAttributeQualifiedName, String>, rightViewAttributeAliases: Map<SemQLAttributeQualifiedName,String>): String
}
