/*
 * Models a named view of attributes and, at construction, flattens its root attributes and all
 * nested children into one map keyed by qualified name. The attributes property and both lookup
 * methods read that map, and a missing name throws NoSuchElementException. Construction fails if
 * the view name is invalid or two root attributes share a name.
 */
package com.drarara.platform.language.semql.model.model

import java.util.NoSuchElementException

class SemQLView(
    val name: Name,
    val rootAttributes: Collection<SemQLAttribute>,
) {

    constructor(viewName: String, attributes: Collection<SemQLAttribute>) : this(Name(viewName), attributes)

    data class Name(val value: String) {
        init {
            require(value.isNotBlank()) { "value must not be Blank" }
            // The name must start with a letter, followed by letters, digits, underscores or dots.
            // For example, "sales.v1" passes and "1sales" fails.
            require(Regex(VIEW_NAME_PATTERN).matches(value)) { "value must match $VIEW_NAME_PATTERN" }
        }

        override fun toString(): String = value
        companion object {
            private const val VIEW_NAME_PATTERN = "[a-zA-Z][a-zA-Z_0-9.]*"
        }
    }

    /**
     * Built during construction, so an invalid root attribute set fails when the view is created,
     * not on first lookup.
     */
    private val attributesByQualifiedName = buildAttributesByQualifiedName(name, rootAttributes)

    /**
     * Retrieve a map of all the view attributes whatever their depth.
     */
    val attributes: Map<SemQLAttributeQualifiedName, SemQLAttribute>
        get() = attributesByQualifiedName

    fun getAttribute(attributeQualifiedName: SemQLAttributeQualifiedName): SemQLAttribute =
        attributesByQualifiedName[attributeQualifiedName]
            ?: throw NoSuchElementException("DataModelView [$name] does not contain any attribute with qualified name [$attributeQualifiedName]")

    fun getRootAttribute(attributeName: SemQLAttribute.Name): SemQLAttribute {
        // A root attribute's qualified name is only its own name, so nested attributes cannot be
        // reached through this method.
        return getAttribute(SemQLAttributeQualifiedName(attributeName))
    }

    companion object {
        private fun buildAttributesByQualifiedName(viewName : Name, rootAttributes: Collection<SemQLAttribute>): Map<SemQLAttributeQualifiedName, SemQLAttribute> {
            val map = rootAttributes.associateBy { SemQLAttributeQualifiedName(it.attributeName) }
            // associateBy keeps one entry per key, so a map smaller than the input means a
            // repeated root name. The message lists the repeated names.
            require(map.size == rootAttributes.size) {
                val duplicates = rootAttributes
                    .groupBy { SemQLAttributeQualifiedName(it.attributeName) }
                    .filterValues { it.size > 1 }
                    .mapValues { it.value.size }
                "Cannot build SemQL view [$viewName] duplicate root attributes names found: ${duplicates.keys}"
            }

            val allAttributes = map.toMutableMap()
            var newAttributes = map
            // Expand grouping attributes one nesting level at a time until no new children appear
            while (true) {
                // Each pass expands only the previous level's grouping attributes, keying each
                // child by its parent's qualified name plus its own name. For example, root group
                // a with child b yields a.b, and b's children follow in the next pass.
                newAttributes = newAttributes.flatMap { (attrQualifiedName, attr) ->
                    if (attr is SemQLAttribute.GroupingAttribute) {
                        attr.attributes
                            .map {
                                attrQualifiedName.withSuffix(it.attributeName) to it
                            }
                    } else {
                        emptyList()
                    }
                }.toMap()
                // The loop stops once a level contains no grouping attributes.
                if( newAttributes.isEmpty() )
                    break
                else
                    allAttributes.putAll(newAttributes)
            }

            return allAttributes.toMap()
        }
    }
}
