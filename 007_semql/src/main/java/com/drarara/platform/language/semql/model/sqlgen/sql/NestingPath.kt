/*
 * Turns a to-many path expression into a NestingPath. The factory walks the path's parent
 * expression list in order. Leading to-parent steps are counted into numberOfParentRecordAttr.
 * Relationship navigation steps are collected as RelationshipNavigation values, and grouping steps
 * are skipped. The data class also keeps the same navigations reversed, so the path can be walked
 * from either end.
 */
package com.drarara.platform.language.semql.model.sqlgen.sql

import com.drarara.platform.language.semql.model.attrprovider.SemQLModelAttributeExpression
import com.drarara.platform.language.semql.model.model.SemQLAttribute
import com.drarara.platform.language.semql.parsing.attributes.AttributeExpressionType

data class NestingPath(val numberOfParentRecordAttr: Int, val relationshipNavigations: List<RelationshipNavigation>) {
    // The same path walked from its end back to its start
    val reversedRelationshipNavigations = relationshipNavigations
        .map { it.reverseDirection() }
        .reversed()

    companion object {
        fun fromDataModelSemQLAttr(manyNestingPath: SemQLModelAttributeExpression.ModelAttribute): NestingPath {
            // Only TO_MANY_PATH expressions are accepted, and any other type fails here with
            // IllegalArgumentException.
            require(manyNestingPath.attributeType == AttributeExpressionType.TO_MANY_PATH)
            var toParentCount = 0
            val referenceNavigations = mutableListOf<RelationshipNavigation>()
            manyNestingPath.parentExpressionsList.forEach { attr ->
                if (attr is SemQLModelAttributeExpression.ToParentAttribute) {
                    // To-parent steps must all come before the first navigation. For example,
                    // [parent, parent, nav] gives a count of 2, while [nav, parent] fails at this
                    // check.
                    require(referenceNavigations.isEmpty()) {
                        "Invalid manyNestingPath [$manyNestingPath] it contains ToParentAttribute in the middle of the path."
                    }

                    toParentCount++
                } else if (attr is SemQLModelAttributeExpression.ModelAttribute) when (attr.semQLAttribute) {
                    is SemQLAttribute.NavigateRelationshipAttribute ->
                        referenceNavigations += RelationshipNavigation(
                            attr.semQLAttribute as SemQLAttribute.NavigateRelationshipAttribute
                        )

                    is SemQLAttribute.GroupingAttribute -> {
                        // Grouping attributes don't contribute to the relationship path
                    }

                    else -> {
                        // Any other attribute kind rejects the whole path rather than being
                        // skipped.
                        throw IllegalArgumentException("Nesting Path ModelAttributes should have a semQLAttribute of type NavigateRelationshipAttribute or SemQLAttribute.GroupingAttribute" +
                                "but ${attr.semQLText} is of type ${attr.semQLAttribute::class.java.simpleName}.")
                    }
                }
            }
            return NestingPath(toParentCount, referenceNavigations)
        }
    }
}
