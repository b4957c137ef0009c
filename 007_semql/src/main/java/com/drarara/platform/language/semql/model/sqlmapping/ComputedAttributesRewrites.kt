/*
 * Holds, for each computed attribute, the SemQL expression it is rewritten to. Callers check
 * hasRewriteExpression before getRewriteExpression, which throws NoSuchElementException for an
 * attribute without an entry.
 */
package com.drarara.platform.language.semql.model.sqlmapping

import com.drarara.platform.language.semql.model.model.SemQLAttributeQualifiedName

/**
 *
 * @param attributeToSemQLExpressions computed attribute to it's semql expression
 */
data class ComputedAttributesRewrites(val attributeToSemQLExpressions: Map<SemQLAttributeQualifiedName, String>) {

    fun hasRewriteExpression(semQLAttributeQualifiedName: SemQLAttributeQualifiedName) =
        attributeToSemQLExpressions.containsKey(semQLAttributeQualifiedName)

    fun getRewriteExpression(semQLAttributeQualifiedName: SemQLAttributeQualifiedName) =
        attributeToSemQLExpressions.getValue(semQLAttributeQualifiedName)

}
