/*
 * Models a non-empty dotted path of attribute names that orders name by name, extends into new
 * paths and prints as the names joined with dots.
 */
package com.drarara.platform.language.semql.model.model

data class SemQLAttributeQualifiedName(
    val attributeNames: List<SemQLAttribute.Name>
) : Comparable<SemQLAttributeQualifiedName>{


    init {
        require(attributeNames.isNotEmpty()) { "AttributeNames must have at least one element" }
    }

    constructor(vararg attributeNames: SemQLAttribute.Name) : this(attributeNames.toList())
    constructor(vararg attributeNames: String) : this(attributeNames.map { SemQLAttribute.Name(it) })

    /**
     * Compares names pairwise up to the shorter length; if all match, the shorter path sorts
     * first, so a.b precedes a.b.c (first two equal, then size 2 vs 3).
     */
    override fun compareTo(other: SemQLAttributeQualifiedName): Int =
        (0 until minOf(attributeNames.size, other.attributeNames.size))
            .asSequence()
            .map { attributeNames[it].compareTo(other.attributeNames[it]) }
            .find { cmp -> cmp != 0 }
          ?: attributeNames.size.compareTo(other.attributeNames.size)

    fun withSuffix(attributeName: SemQLAttribute.Name) : SemQLAttributeQualifiedName = SemQLAttributeQualifiedName(attributeNames + attributeName)

    fun qualifiedNameAsString() : String =
    attributeNames.joinToString(".") { name -> "$name" }


    override fun toString() : String = qualifiedNameAsString()

}
