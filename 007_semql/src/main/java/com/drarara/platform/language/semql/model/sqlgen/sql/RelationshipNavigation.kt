/*
 * One step along a relationship, identified by the relationship's name and the direction taken,
 * built either directly or from a navigate-relationship attribute.
 */
package com.drarara.platform.language.semql.model.sqlgen.sql

import com.drarara.platform.language.semql.model.model.RelationshipNavigationDirection
import com.drarara.platform.language.semql.model.model.SemQLAttribute
import com.drarara.platform.language.semql.model.model.SemQLRelationship

data class RelationshipNavigation(
    val relationship: SemQLRelationship.Name,
    val direction: RelationshipNavigationDirection
) {
    constructor(navigateRelAttribute: SemQLAttribute.NavigateRelationshipAttribute) : this(
        navigateRelAttribute.relationshipName,
        navigateRelAttribute.direction
    )

    /**
     * Keeps the relationship name and flips only the direction, so a path can be walked backwards.
     */
    fun reverseDirection() =
        copy(direction = direction.getOpposite())
}
