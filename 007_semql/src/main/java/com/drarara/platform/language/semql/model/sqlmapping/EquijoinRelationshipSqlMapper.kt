/*
 * Builds an SQL join condition from a list of attribute pairs, each pair being one left-view
 * attribute that must equal one right-view attribute. The first elements of the pairs are the left
 * view's required attributes and the second elements are the right view's. createJoinOnClause
 * replaces each attribute with its alias from the matching map.
 */
package com.drarara.platform.language.semql.model.sqlmapping

import com.drarara.platform.language.semql.model.model.SemQLAttributeQualifiedName

data class EquijoinRelationshipSqlMapper(
    private val leftToRightAttributes: List<Pair<SemQLAttributeQualifiedName, SemQLAttributeQualifiedName>>
):RelationshipSqlMapper{
    override fun getLeftViewRequiredScalarAttributes(): List<SemQLAttributeQualifiedName> = leftToRightAttributes.map { it.first }

    override fun getRightViewRequiredScalarAttributes(): List<SemQLAttributeQualifiedName> = leftToRightAttributes.map { it.second }

    /**
     * The equalities are joined with "and", so pairs (A, X) and (B, Y) with aliases l.a, l.b, r.x
     * and r.y give "l.a = r.x and l.b = r.y". An empty pair list gives an empty string.
     */
    override fun createJoinOnClause(
        leftViewAttributeAliases: Map<SemQLAttributeQualifiedName, String>,
        rightViewAttributeAliases: Map<SemQLAttributeQualifiedName, String>
    ): String = leftToRightAttributes.joinToString(" and ") { (leftAttr, rightAttr) ->
        val leftAttrSql = leftViewAttributeAliases[leftAttr]
        val rightAttrSql = rightViewAttributeAliases[rightAttr]
        "$leftAttrSql = $rightAttrSql"
    }

}
