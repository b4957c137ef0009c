/*
 * Builds the tree of attribute expressions a SemQL query can reference, starting at one view of a
 * SemQL model and expanding one level per doListChildren call. A null parent yields the start
 * view's root attributes. A relationship-navigating attribute yields its target view's root
 * attributes, a grouping yields its children with an extended qualified name, and a scalar leaf
 * yields nothing. Each child records its parent, view, path to view, derived path type and any
 * deprecation from the per-view map. doCreateNestedAttrProvider opens a provider rooted at a
 * relationship's target view that can also reach back to the enclosing provider's attributes.
 */
package com.drarara.platform.language.semql.model.attrprovider

import com.drarara.platform.language.semql.model.model.SemQLAttribute
import com.drarara.platform.language.semql.model.model.SemQLAttributeQualifiedName
import com.drarara.platform.language.semql.model.model.SemQLModel
import com.drarara.platform.language.semql.model.model.SemQLRelationship
import com.drarara.platform.language.semql.model.model.SemQLView
import com.drarara.platform.language.semql.parsing.attributes.AttributeExpressionType
import com.drarara.platform.language.semql.parsing.attributes.BaseSemQLAttrExpressionProvider
import com.drarara.platform.language.semql.parsing.attributes.DeprecatedAttributeInfo
import com.drarara.platform.language.semql.parsing.attributes.SemQLAttributeExpression
import com.drarara.platform.language.semql.parsing.attributes.SemQLAttributeExpressionProvider

/**
 * Open so the nested variant can reuse the whole model navigation; deprecation info is keyed by
 * view name and defaults to no deprecated attributes.
 */
open class SemQLModelAttrExpressionProvider(
    private val semQLSemQLModel: SemQLModel,
    private val startViewName: SemQLView.Name,
    private val deprecatedAttributes: Map<SemQLView.Name, Set<DeprecatedAttributeInfo>> = emptyMap()
) : BaseSemQLAttrExpressionProvider() {
    /**
     * Provider for a nested context. It navigates like the outer class from its own start view,
     * and additionally exposes a ToParentAttribute at the root through which the enclosing
     * provider's root attributes remain reachable.
     */
    class NestedSemQLModelAttrExpressionProvider(
        semQLSemQLModel: SemQLModel,
        startViewName: SemQLView.Name,
        deprecatedAttributes: Map<SemQLView.Name, Set<DeprecatedAttributeInfo>>,
        private val parentAttrProvider: SemQLModelAttrExpressionProvider,
        private val nestingPath: SemQLModelAttributeExpression
    ) : SemQLModelAttrExpressionProvider(
        semQLSemQLModel = semQLSemQLModel,
        startViewName = startViewName,
        deprecatedAttributes = deprecatedAttributes
    ) {
        override fun doListChildren(parentSemQLAttr: SemQLAttributeExpression?): List<SemQLAttributeExpression> =
            if (parentSemQLAttr == null) {
                val standardRootAttribute = super.doListChildren(null)

                // The parent link is appended after the standard roots and has no parent itself,
                // because it sits at root level.
                standardRootAttribute + SemQLModelAttributeExpression.ToParentAttribute(
                    parentSemQLAttr = null,
                    parentAttrProvider = parentAttrProvider,
                    nestingPath = nestingPath
                )
            } else if (parentSemQLAttr is SemQLModelAttributeExpression.ToParentAttribute) {
                // Goes through the parent provider's public listChildren and re-parents each
                // result under the ToParentAttribute. The cast requires every parent root
                // attribute to be a SemQLModelAttributeExpression, otherwise it throws
                // ClassCastException.
                val parentAttrProviderRootAttributes = parentSemQLAttr.parentAttrProvider.listChildren(null)

                parentAttrProviderRootAttributes.map {
                    (it as SemQLModelAttributeExpression).withParentAttr(parentSemQLAttr)
                }
            } else {
                // Ordinary model attributes, including those reached through the parent link, fall
                // back to normal model navigation.
                super.doListChildren(parentSemQLAttr)
            }
    }

    override fun doListChildren(parentSemQLAttr: SemQLAttributeExpression?): List<SemQLAttributeExpression> =
        if (parentSemQLAttr == null) {
            // Start-view roots get pathToView ROOT and a qualified name holding only their own
            // attribute name.
            semQLSemQLModel.getView(startViewName).rootAttributes.map {
                val semQLAttributeQualifiedName =
                    SemQLAttributeQualifiedName(it.attributeName)

                // An attribute can be flagged deprecated with a null message, because the message
                // comes only from the entry's replacement.
                val deprecatedSemQLAttribute =
                    getDeprecatedAttribute(startViewName, semQLAttributeQualifiedName)

                SemQLModelAttributeExpression.ModelAttribute(
                    parentSemQLAttr = null,
                    semQLAttribute = it,
                    pathToView = ROOT,
                    viewName = startViewName,
                    semQLAttributeQualifiedName = semQLAttributeQualifiedName,
                    attributeType = attributeExpressionType(parentAttr = null, semQLAttribute = it),
                    isDeprecated = (deprecatedSemQLAttribute != null),
                    deprecationMessage = deprecatedSemQLAttribute?.replacement?.toString()
                )
            }
        } else {
            // Any non-null parent must be a ModelAttribute, or this throws ClassCastException; the
            // nested subclass intercepts ToParentAttribute before reaching this point.
            val parentDataModelSemQLAttr = (parentSemQLAttr as SemQLModelAttributeExpression.ModelAttribute)
            val parentDataModelAttribute = parentDataModelSemQLAttr.semQLAttribute
            // Scalar leaves have no children and produce an empty list.
            when (parentDataModelAttribute) {
                is SemQLAttribute.NavigateRelationshipAttribute -> {
                    // The relationship side selected by the attribute's direction determines which
                    // view the navigation lands in.
                    val viewName =
                        semQLSemQLModel.getRelationship(parentDataModelAttribute.relationshipName)
                            .getTargetSide(parentDataModelAttribute.direction).view
                    val toViewName = viewName

                    // Children of a navigation start a fresh single-name qualified name, because
                    // they are resolved in the target view. Their pathToView becomes the parent's
                    // semQLText, so the view path accumulates as navigation goes deeper.
                    semQLSemQLModel.getView(toViewName).rootAttributes.map {
                        val semQLAttributeQualifiedName = SemQLAttributeQualifiedName(it.attributeName)

                        val deprecatedSemQLAttribute =
                            getDeprecatedAttribute(toViewName, semQLAttributeQualifiedName)

                        SemQLModelAttributeExpression.ModelAttribute(
                            parentSemQLAttr = parentDataModelSemQLAttr,
                            semQLAttribute = it,
                            pathToView = parentDataModelSemQLAttr.semQLText,
                            viewName = toViewName,
                            semQLAttributeQualifiedName = semQLAttributeQualifiedName,
                            attributeType = attributeExpressionType(parentDataModelSemQLAttr, it),
                            isDeprecated = (deprecatedSemQLAttribute != null),
                            deprecationMessage = deprecatedSemQLAttribute?.replacement?.toString()
                        )
                    }
                }
                is SemQLAttribute.GroupingAttribute -> {
                    // Grouping children stay in the parent's view and pathToView.
                    parentDataModelAttribute.childAttributes.map {
                        // The qualified name extends the parent's names, e.g. [address] plus city
                        // gives [address, city], which is also the key used for deprecation
                        // lookup.
                        val semQLAttributeQualifiedName = SemQLAttributeQualifiedName(
                            attributeNames = parentDataModelSemQLAttr.semQLAttributeQualifiedName.attributeNames + it.attributeName
                        )

                        val deprecatedSemQLAttribute =
                            getDeprecatedAttribute(parentDataModelSemQLAttr.viewName, semQLAttributeQualifiedName)

                        SemQLModelAttributeExpression.ModelAttribute(
                            parentSemQLAttr = parentDataModelSemQLAttr,
                            semQLAttribute = it,
                            pathToView = parentDataModelSemQLAttr.pathToView,
                            viewName = parentDataModelSemQLAttr.viewName,
                            semQLAttributeQualifiedName = semQLAttributeQualifiedName,
                            attributeType = attributeExpressionType(parentDataModelSemQLAttr, it),
                            isDeprecated = (deprecatedSemQLAttribute != null),
                            deprecationMessage = deprecatedSemQLAttribute?.replacement?.toString()
                        )
                    }
                }
                is SemQLAttribute.ScalarLeafAttribute -> emptyList()
            }
        }

    /**
     * Accepts only a ModelAttribute whose view attribute navigates a relationship, and throws
     * IllegalArgumentException for anything else. The returned provider starts at the
     * relationship's target view, shares this provider's model and deprecation map, and keeps this
     * provider as its parent.
     */
    override fun doCreateNestedAttrProvider(nestingPath: SemQLAttributeExpression): SemQLAttributeExpressionProvider =
        if (nestingPath is SemQLModelAttributeExpression.ModelAttribute) {
            // The attribute is re-resolved from the model by view and qualified name, and that
            // lookup, not nestingPath's own fields, decides whether nesting is allowed.
            val viewAttribute =
                semQLSemQLModel.getView(nestingPath.viewName)
                    .getAttribute(nestingPath.semQLAttributeQualifiedName)
            if (viewAttribute is SemQLAttribute.NavigateRelationshipAttribute) {
                val targetView: SemQLView.Name =
                    semQLSemQLModel.getRelationship(viewAttribute.relationshipName)
                        .getTargetSide(viewAttribute.direction).view

                NestedSemQLModelAttrExpressionProvider(
                    semQLSemQLModel = semQLSemQLModel,
                    startViewName = targetView,
                    deprecatedAttributes = deprecatedAttributes,
                    parentAttrProvider = this,
                    nestingPath = nestingPath
                )
            } else
                throw IllegalArgumentException(
                    "Invalid nestingPath [$nestingPath]: nestingPath.viewAttributeQualifiedName must match a DataModelAttribute.NavigateRelationshipAttribute"
                )
        } else
            throw IllegalArgumentException(
                "Invalid nestingPath [$nestingPath]: nestingPath must be a DataModelSemQLAttr.ModelAttribute but is of type ${nestingPath::class.java.simpleName}"
            )

    /**
     * Classifies an attribute as SCALAR, TO_ONE_PATH or TO_MANY_PATH from its own kind and from
     * its parent's already computed type.
     */
    private fun attributeExpressionType(
        parentAttr: SemQLModelAttributeExpression.ModelAttribute?,
        semQLAttribute: SemQLAttribute
    ): AttributeExpressionType {
        // At root there is no parent type, so only the attribute's own kind or cardinality can
        // make it to-many.
        val parentAttrType = parentAttr?.attributeType

        return when (val semQLAttr = semQLAttribute) {
            is SemQLAttribute.ScalarLeafAttribute -> AttributeExpressionType.SCALAR
            is SemQLAttribute.GroupingAttribute -> when {
                // A grouping that carries a scalar value is treated as scalar, whatever its parent
                // is.
                semQLAttr.hasScalarValue() -> AttributeExpressionType.SCALAR
                // Otherwise a grouping inherits to-many from its parent, e.g. a grouping under a
                // TO_MANY_PATH stays TO_MANY_PATH, while one under a TO_ONE_PATH becomes
                // TO_ONE_PATH.
                parentAttrType == AttributeExpressionType.TO_MANY_PATH -> AttributeExpressionType.TO_MANY_PATH
                else -> AttributeExpressionType.TO_ONE_PATH
            }
            is SemQLAttribute.NavigateRelationshipAttribute -> {
                val relationship = semQLSemQLModel.getRelationship(semQLAttr.relationshipName)
                val maxCardinality = relationship.getTargetSide(semQLAttr.direction).max

                // To-many is sticky along a path. Navigating a MANY side, or any relationship
                // below a to-many parent, gives TO_MANY_PATH, so a MANY hop followed by a
                // single-valued hop is still TO_MANY_PATH.
                if (maxCardinality == SemQLRelationship.MaxCardinality.MANY || parentAttrType == AttributeExpressionType.TO_MANY_PATH)
                    AttributeExpressionType.TO_MANY_PATH
                else
                    AttributeExpressionType.TO_ONE_PATH
            }
        }
    }

    /**
     * Returns the first entry of the view's set whose name matches any segment of the qualified
     * name. Deprecating a grouping therefore also marks its descendants, e.g. an entry for address
     * matches [address, city]. It returns null when the view has no entries.
     */
    private fun getDeprecatedAttribute(
        viewName: SemQLView.Name,
        semQLAttributeQualifiedName: SemQLAttributeQualifiedName
    ): DeprecatedAttributeInfo? =
        deprecatedAttributes[viewName]
            ?.find { semQLAttributeQualifiedName.attributeNames.contains(it.name) }

    companion object {
        private const val ROOT = ""
    }
}
