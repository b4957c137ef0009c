/*
 * Models a named link between two views, where each end pairs a view name with a minimum and
 * maximum cardinality. A caller picks a navigation direction and asks for the source and target
 * sides; the two getters are mirror images, so for the same direction they return opposite sides.
 * Factories build the common cardinality combinations from either typed names or raw strings. The
 * string overloads wrap text in name types, so name validation runs during construction.
 */
package com.drarara.platform.language.semql.model.model

/**
 * A relationship between two Views.
 */
public data class SemQLRelationship public constructor(
    val name: Name,
    val lefSide: RelSide,
    val rightSide: RelSide
){



    /**
     * Wrapping the string in Name means an invalid relationship name throws
     * IllegalArgumentException before any relationship is created.
     */
    public constructor(name: String, lefSide: RelSide, rightSide: RelSide) : this(Name(name), lefSide, rightSide)


    /**
     * Navigating LEFT_TO_RIGHT ends at rightSide, and getSourceSide gives leftSide for the same
     * direction.
     */
    public fun getTargetSide(direction: RelationshipNavigationDirection):RelSide =
        when(direction) {
            RelationshipNavigationDirection.LEFT_TO_RIGHT -> rightSide
            RelationshipNavigationDirection.RIGHT_TO_LEFT -> lefSide
        }

    public fun getSourceSide(direction: RelationshipNavigationDirection):RelSide =
        when(direction) {
            RelationshipNavigationDirection.LEFT_TO_RIGHT -> lefSide
            RelationshipNavigationDirection.RIGHT_TO_LEFT -> rightSide
        }

    /**
     * Represents the side of a Relationship.
     * @param view The view Name on this side.
     * @param min Minimum Cardinality of the side.
     * @param max Maximum Cardinality of the side.
     */
    public data class RelSide(val view: SemQLView.Name, val min: MinCardinality, val max:MaxCardinality){

        public constructor(view: String, min: MinCardinality, max:MaxCardinality) : this(SemQLView.Name(view), min, max)

        public companion object {

            @JvmStatic
            public fun zeroOrOne(view: SemQLView.Name): RelSide {
                return RelSide(view, MinCardinality.ZERO, MaxCardinality.ONE)
            }

            @JvmStatic
            public fun zeroOrOne(view: String): RelSide {
                // Each string overload wraps the text and delegates, so it yields the same side as
                // its typed counterpart.
                return  zeroOrOne(SemQLView.Name(view))
            }

            @JvmStatic
            public fun exactlyOne(view: SemQLView.Name): RelSide {
                return RelSide(view, MinCardinality.ONE, MaxCardinality.ONE)
            }

            @JvmStatic
            public fun exactlyOne(view: String): RelSide {
                return  exactlyOne(SemQLView.Name(view))
            }

            @JvmStatic
            public fun zeroOrMore(view: SemQLView.Name): RelSide {
                return RelSide(view, MinCardinality.ZERO, MaxCardinality.MANY)
            }

            @JvmStatic
            public fun zeroOrMore(view: String): RelSide {
                return  zeroOrMore(SemQLView.Name(view))
            }

            @JvmStatic
            public fun oneOrMore(view: SemQLView.Name): RelSide {
                return RelSide(view, MinCardinality.ONE, MaxCardinality.MANY)
            }

            @JvmStatic
            public fun oneOrMore(view: String): RelSide {
                return  oneOrMore(SemQLView.Name(view))
            }


        }


    }


    /**
     * Represents a SemQL Relationship Name.
     */
    public data class Name(private val stringName: String) {

        init {
            // The blank check runs first, so whitespace-only input fails with the blank message
            // rather than the pattern message.
            require(!stringName.isBlank()) { "stringName must not be Blank" }
            // matches requires the whole string to fit the pattern: "order_2" passes, "2order"
            // fails on its first character, and "a-b" fails on the hyphen.
            require(Regex(RELATIONSHIP_NAME_PATTERN).matches(stringName)) { "stringName must match $RELATIONSHIP_NAME_PATTERN" }
        }

        /**
         * Returns the SemQL String representation of this Relationship Name
         */
        override fun toString(): String {
            // Returns the bare text, replacing the data class's generated form, because callers
            // use it as the SemQL representation.
            return stringName
        }

        public companion object {

            private const val RELATIONSHIP_NAME_PATTERN:String = "[a-zA-Z][a-zA-Z_0-9]*"
        }
    }

    /**
     * Minimum Cardinality for a Relationship Side.
     */
    public enum class MinCardinality {
        /**
         * Two minimums times two maximums give four combinations, and each has one RelSide
         * factory.
         */
        ZERO, ONE
    }

    /**
     * Maximum Cardinality for a Relationship Side.
     */
    public enum class MaxCardinality {
        ONE, MANY
    }

    public companion object{


        @JvmStatic
        public fun zeroOrMoreToZeroOrOne(relationshipName:Name, leftViewName: SemQLView.Name, rightViewName: SemQLView.Name): SemQLRelationship {
            // For example, zeroOrMoreToZeroOrOne("placedBy", "Order", "Customer") gives Order
            // ZERO..MANY on the left and Customer ZERO..ONE on the right.
            return SemQLRelationship(relationshipName, RelSide.zeroOrMore(leftViewName), RelSide.zeroOrOne(rightViewName))
        }

        @JvmStatic
        public fun zeroOrMoreToZeroOrOne(relationshipName:String, leftViewName: String, rightViewName: String): SemQLRelationship {
            return zeroOrMoreToZeroOrOne(Name(relationshipName), SemQLView.Name(leftViewName), SemQLView.Name(rightViewName))
        }
    }

}
