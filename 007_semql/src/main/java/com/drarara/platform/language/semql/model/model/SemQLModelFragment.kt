/*
 * Stores a set of views and relationships and indexes each by name when it is built, rejecting any
 * duplicate names with IllegalArgumentException. Name lookups throw NoSuchElementException when no
 * entry matches. Fragments convert to and from SemQLModel and can be merged, and merging runs the
 * same duplicate check again.
 */
package com.drarara.platform.language.semql.model.model

import kotlin.jvm.JvmStatic

/**
 * A SemQLDataModel (or fragment of) that contains views and relationships.
 */
data class SemQLModelFragment(private val views : Collection<SemQLView>, private val relationships : Collection<SemQLRelationship>) {

    private val viewsByName : Map<SemQLView.Name, SemQLView>
    private val relationshipsByName : Map<SemQLRelationship.Name, SemQLRelationship>

    init {
        val v = views.associateBy { it.name }
        // associateBy keeps one entry per name, so a smaller map means a repeated name: views
        // named A, A, B give a map of 2 against 3 views, and the message lists [A].
        if ( v.size != views.size ) {
            val dupNames = views.groupBy { it.name }.filterValues{ it.size > 1 }.mapValues{ it.value.size }
            throw IllegalArgumentException("DataModelViews contains duplicate names: ${dupNames.keys}.")
        }
        viewsByName = v;

        val r = relationships.associateBy { it.name }
        if ( r.size != relationships.size ) {
            val dupNames = relationships.groupBy { it.name }.filterValues{ it.size > 1 }.mapValues{ it.value.size }
            throw IllegalArgumentException("DataModelRelationships contains duplicate names: ${dupNames.keys}.")
        }
        relationshipsByName = r;
    }

    /**
     * Returns the constructor collection rather than the map, keeping the caller's order.
     */
    fun getViews(): Collection<SemQLView> = views

    fun getView(viewName : SemQLView.Name): SemQLView = viewsByName[viewName]
        ?: throw NoSuchElementException("DataModel does not contain any DataModelView with name [$viewName]")

    fun getView(viewName : String): SemQLView = getView(SemQLView.Name(viewName))


    fun getRelationship(relationshipName : SemQLRelationship.Name): SemQLRelationship = relationshipsByName[relationshipName]
        ?: throw NoSuchElementException("DataModel does not contain any DataModelRelationship with name [$relationshipName]")

    fun getRelationships(): Collection<SemQLRelationship> = relationships

    fun toDataModel() : SemQLModel = SemQLModel(views, relationships)

    companion object {
        @JvmStatic
        fun fromDataModel(semQLModel: SemQLModel ) = SemQLModelFragment(semQLModel.getViews(), semQLModel.getRelationships())

        @JvmStatic
        fun combineFragments(fragments :Collection<SemQLModelFragment>) : SemQLModelFragment {
            // Fragments are joined in the order given, so a name found in two fragments makes the
            // new fragment's init throw; an empty input gives an empty fragment.
            val allViews = fragments.flatMap { it.views }
            val allRelationships = fragments.flatMap { it.relationships }
            return SemQLModelFragment(allViews, allRelationships)
        }

        @JvmStatic
        fun combineFragments(vararg fragments :SemQLModelFragment) : SemQLModelFragment =
            combineFragments(fragments.toList())
    }
}
