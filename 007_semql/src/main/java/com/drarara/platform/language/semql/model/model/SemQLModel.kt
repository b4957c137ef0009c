/*
 * Indexes views and relationships by name and checks the model is consistent when it is built:
 * names must be unique, each navigate-relationship attribute must name a known relationship, and
 * both sides of each relationship must name a known view. A failed check throws
 * IllegalArgumentException, and a lookup by a missing name throws NoSuchElementException.
 */
package com.drarara.platform.language.semql.model.model

data class SemQLModel(
    private val views: Collection<SemQLView>,
    private val relationships: Collection<SemQLRelationship>
) {
    private val viewsByName : Map<SemQLView.Name, SemQLView>
    private val relationshipsByName : Map<SemQLRelationship.Name, SemQLRelationship>

    init {
        // associateBy keeps one entry per name, so a map smaller than the input means duplicates;
        // three views with two named X give size 2, and the message lists X.
        views.associateBy { view: SemQLView -> view.name }.also {
            require (it.size == views.size) {
                "DataModelViews contains duplicate names: ${views.groupBy { it.name }.filterValues { it.size > 1 }.mapValues { entry -> entry.value.size }.keys}."
            }
        }.also { viewsByName = it }
        relationships.associateBy { relationship: SemQLRelationship -> relationship.name }.also {
            require (it.size == relationships.size) {
                "DataModelRelationships contains duplicate names: ${relationships.groupBy { it.name }.filterValues { it.size > 1 }.mapValues { entry -> entry.value.size }.keys}."
            }
        }.also { relationshipsByName = it }

        // Runs after both maps are filled because the reference checks look names up in them.
        views.forEach { view ->
            view.attributes.forEach { (attrQualifiedName, attr) ->
                if (attr is SemQLAttribute.NavigateRelationshipAttribute) {
                    require (relationshipsByName.containsKey(attr.relationshipName)) {
                        "DataModelAttribute.NavigateRelationshipAttribute [${view.name}.${attrQualifiedName}] references an unknown DataModelRelationship [${attr.relationshipName}]"
                    }
                }
            }
        }
        // Each relationship's left and right views are checked separately, so the message tells
        // which side is unknown.
        relationships.forEach { relationship ->
            require (viewsByName.containsKey(relationship.lefSide.view)) {
                "DataModelRelationship [${relationship.name}] leftSide references an unknown DataModelView [${relationship.lefSide.view}]"
            }
            require (viewsByName.containsKey(relationship.rightSide.view)) {
                "DataModelRelationship [${relationship.name}] rightSide references an unknown DataModelView [${relationship.rightSide.view}]"
            }
        }
    }

    fun getViews() : Collection<SemQLView> = views

    /**
     * Throws instead of returning null, so callers need no null check.
     */
    fun getView(viewName: SemQLView.Name) : SemQLView = viewsByName[viewName] ?: throw NoSuchElementException("DataModel does not contain any DataModelView with name [$viewName]")
    fun getView(viewName: String) : SemQLView = getView(SemQLView.Name(viewName))

    fun getRelationship (relationshipName: SemQLRelationship.Name) : SemQLRelationship = relationshipsByName[relationshipName] ?: throw NoSuchElementException("DataModel does not contain any DataModelRelationship with name [$relationshipName]")

    fun getRelationships() : Collection<SemQLRelationship> = relationships
}
