/*
 * Holds the SQL mappers for the views and relationships of one semantic model and finds them by
 * name. Both lookups throw NoSuchElementException, instead of returning null, when the name has no
 * registered mapper.
 */
package com.drarara.platform.language.semql.model.sqlmapping

import com.drarara.platform.language.semql.model.model.SemQLModel
import com.drarara.platform.language.semql.model.model.SemQLRelationship
import com.drarara.platform.language.semql.model.model.SemQLView

/**
 * The mapper maps are supplied whole at construction and are not changed by this class.
 */
class ModelSqlMapper(
    val semQLModel: SemQLModel,
    private val viewMappers: Map<SemQLView.Name, ViewSqlMapper>,
    private val relationshipSqlMappers: Map<SemQLRelationship.Name, RelationshipSqlMapper>
)
{
    fun getRelationshipSqlMapper(relationshipName: SemQLRelationship.Name): RelationshipSqlMapper =
        relationshipSqlMappers[relationshipName] ?: throw NoSuchElementException(  "DataModelSqlMapper does not contain any RelationshipSqlMapper for relation: [$relationshipName]" )

    fun getViewSqlMapper(viewName: SemQLView.Name): ViewSqlMapper =
        viewMappers[viewName] ?: throw NoSuchElementException(  "DataModelSqlMapper does not contain any ViewSqlMapper for relation: [$viewName]" )

}
