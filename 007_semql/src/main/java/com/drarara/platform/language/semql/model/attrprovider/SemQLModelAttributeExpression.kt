/*
 * Defines the two kinds of attribute expression a SemQL model can supply. The first is a real
 * model attribute tied to a view and a qualified name. The second is a "ParentRecord"
 * pseudo-attribute that reaches a parent in another branched hierarchy through a nesting path and
 * a parent provider. Both pass their name, type and deprecation data up to
 * BaseSemQLAttributeExpression. withParentAttr places a root expression under a ToParentAttribute
 * by building a new instance from the same data. Because the class is sealed, these two variants
 * are the only ones, so a `when` over it can be exhaustive.
 */
package com.drarara.platform.language.semql.model.attrprovider

import com.drarara.platform.language.semql.model.model.SemQLAttribute
import com.drarara.platform.language.semql.model.model.SemQLAttributeQualifiedName
import com.drarara.platform.language.semql.model.model.SemQLView
import com.drarara.platform.language.semql.parsing.attributes.AttributeExpressionType
import com.drarara.platform.language.semql.parsing.attributes.BaseSemQLAttributeExpression
import com.drarara.platform.language.semql.parsing.attributes.SemQLAttributeExpression

sealed class SemQLModelAttributeExpression(
        parentAttr: SemQLAttributeExpression?,
        name: String,
        attributeExpressionType: AttributeExpressionType,
        val deprecated: Boolean,
        val deprecatedReplacement: String? = null
) : BaseSemQLAttributeExpression(parentAttr, name, attributeExpressionType, deprecated, deprecatedReplacement) {

    /**
     * Builds a new expression under the given parent and leaves this one unchanged. Callers may
     * use it only on root expressions, whose parentExpression is null; any other call throws.
     */
    abstract fun withParentAttr(parentSemQLAttr: ToParentAttribute): SemQLModelAttributeExpression

    /** A regular model attribute expression to be used within SemQL expressions */
    class ModelAttribute(
            parentSemQLAttr: SemQLModelAttributeExpression?,
            val semQLAttribute: SemQLAttribute,
            val pathToView: String,
            val viewName: SemQLView.Name,
            val semQLAttributeQualifiedName: SemQLAttributeQualifiedName,
            attributeType: AttributeExpressionType,
            isDeprecated: Boolean,
            deprecationMessage: String?
    ) : SemQLModelAttributeExpression(
            parentSemQLAttr,
            semQLAttribute.attributeName.toString(),
            attributeType,
            isDeprecated,
            deprecationMessage
    ) {
        override fun withParentAttr(parentSemQLAttr: ToParentAttribute): SemQLModelAttributeExpression {
            // parentExpression comes from the base class; a non-null value means this node is
            // already nested, so it is rejected with IllegalStateException.
            if (parentExpression != null) {
                throw IllegalStateException("Parent attribute can only be changed for root attributes")
            }
            // The copy keeps deprecated and deprecatedReplacement, so the deprecation state
            // carries over to the re-parented attribute.
            return ModelAttribute(parentSemQLAttr, semQLAttribute, pathToView, viewName, semQLAttributeQualifiedName, attributeType, deprecated, deprecatedReplacement)
        }
    }

    /** A special pseudo-attribute used to represent a link to a parent node belonging to a different branched hierarchy */
    class ToParentAttribute(
            parentSemQLAttr: ToParentAttribute?,
            val parentAttrProvider: SemQLModelAttrExpressionProvider,
            /** The attribute expression that represents the nesting "many" path. This is the
             * relation from the "one" side to the "many" side */
            val nestingPath: SemQLModelAttributeExpression
    ) : SemQLModelAttributeExpression(
            parentSemQLAttr, "ParentRecord",
            AttributeExpressionType.TO_ONE_PATH, false
    ) {

        override fun withParentAttr(parentSemQLAttr: ToParentAttribute): SemQLModelAttributeExpression {
            // This variant enforces the same root-only rule, but throws IllegalArgumentException.
            if (parentExpression != null) {
                throw IllegalArgumentException("Parent attribute can only be changed for root attributes")
            }
            // The copy keeps the same provider and nesting path, while the constructor again sets
            // the name "ParentRecord", the type TO_ONE_PATH and a deprecation flag of false.
            return ToParentAttribute(parentSemQLAttr, parentAttrProvider, nestingPath)
        }
    }

}
