/*
 * Finds the view that a single relationship navigation step arrives at, by looking up the
 * relationship in the model and taking the side its direction points to.
 */
package com.drarara.platform.language.semql.model.sqlgen.sql

import com.drarara.platform.language.semql.model.attrprovider.SemQLModelAttributeExpression
import com.drarara.platform.language.semql.model.model.SemQLAttribute
import com.drarara.platform.language.semql.model.model.SemQLModel
import com.drarara.platform.language.semql.model.model.SemQLView
import com.drarara.platform.language.semql.parsing.attributes.SemQLAttributeExpression

class SemQLModelUtil {
    companion object {
        fun findTargetView(semQLModel: SemQLModel, nestingManySemQLAttr: SemQLAttributeExpression): SemQLView {
            // The expression must be a ModelAttribute holding a NavigateRelationshipAttribute, and
            // any other kind makes these casts throw ClassCastException.
            val navigationAttribute = (nestingManySemQLAttr as SemQLModelAttributeExpression.ModelAttribute)
                .semQLAttribute as SemQLAttribute.NavigateRelationshipAttribute
            // The navigation direction picks which end of the relationship is the target, and only
            // that end's view name is resolved to the full view.
            val viewName = semQLModel.getRelationship(navigationAttribute.relationshipName)
                .getTargetSide(navigationAttribute.direction).view
            return semQLModel.getView(viewName)
        }
    }
}
