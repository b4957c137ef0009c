package com.drarara.platform.language.semql.parsing.attributes

import com.drarara.platform.language.semql.model.model.SemQLAttribute

/**
 * Record deprecated attribute information
 *
 * @param name attribute name
 * @param replacement optional (i.e. otherwise attribute is solely deprecated, not renamed/moved)
 */
data class DeprecatedAttributeInfo(
    val name: SemQLAttribute.Name,
    val replacement: SemQLAttribute.Name?,
) {
    constructor(name: String, replacement: String? = null) : this(
        SemQLAttribute.Name(name),
        replacement?.let { SemQLAttribute.Name(it) }
    )
}
