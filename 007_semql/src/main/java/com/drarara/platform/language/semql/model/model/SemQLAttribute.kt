package com.drarara.platform.language.semql.model.model

import com.drarara.platform.language.semql.model.utils.safeAssociateBy

/**
 * Allowed attribute names.
 * An attribute name must match [Name.ATTR_NAME_PATTERN].
 */
typealias AttrName = SemQLAttribute.Name

/**
 * A semQL attribute.
 */
sealed interface SemQLAttribute {

  /** The attribute name. */
  val attributeName: Name

  /**
   * The name of an attribute.
   */
  data class Name(private val stringName: String) : Comparable<AttrName> {
    init {
      require(stringName.isNotBlank()) { "attrName must not be Blank" }
      require(stringName.matches(Regex(ATTR_NAME_PATTERN))) { "attrName must match $ATTR_NAME_PATTERN" }
    }

    override fun toString(): String = stringName
    override operator fun compareTo(other: AttrName): Int = stringName.compareTo(other.stringName)

    companion object {
      /** The pattern that attribute names must match. */
      private const val ATTR_NAME_PATTERN = "[a-zA-Z][a-zA-Z_0-9]*"
    }
  }

  /**
   * An attribute projecting a leaf value.
   */
  data class ScalarLeafAttribute(
    override val attributeName: AttrName,
    val scalarDataType: ScalarDataType
  ) : SemQLAttribute {
    constructor(
      attributeName: String,
      scalarDataType: ScalarDataType
    ) : this(AttrName(attributeName), scalarDataType)
  }

  /**
   * An attribute grouping other attributes of an object or even a scalar value.
   */
  data class GroupingAttribute @JvmOverloads constructor(
    override val attributeName: AttrName,
    val childAttributes: List<SemQLAttribute>,
    val scalarValueDataType: ScalarDataType? = null
  ) : SemQLAttribute {

    @JvmOverloads
    constructor(
      attributeName: String,
      childAttributes: List<SemQLAttribute>,
      scalarValueDataType: ScalarDataType? = null
    ) : this(AttrName(attributeName), childAttributes, scalarValueDataType)

    // A mapping from attribute name to attribute, initialized at creation
    private val attributesByName = childAttributes.safeAssociateBy(SemQLAttribute::attributeName)

    val attributes: Collection<SemQLAttribute> get() = childAttributes

    fun getAttribute(attributeName: AttrName): SemQLAttribute =
      attributesByName.getValue(attributeName)

    fun hasScalarValue(): Boolean = scalarValueDataType != null
  }

  /**
   * An attribute navigating a relationship.
   */
  data class NavigateRelationshipAttribute(
    override val attributeName: AttrName,
    val relationshipName: SemQLRelationship.Name,
    val direction: RelationshipNavigationDirection
  ) : SemQLAttribute {
    constructor(
      attributeName: String,
      relationshipName: SemQLRelationship.Name,
      direction: RelationshipNavigationDirection
    ) : this(AttrName(attributeName), relationshipName, direction)
  }
}
