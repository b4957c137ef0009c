/*
 * Describes role mapping rules built by Jackson from JSON: a set of mapping entries plus a set of
 * default roles, with unknown JSON properties ignored. Iterating over a mapping walks its entries
 * directly.
 */
package com.drarara.platform.idm.core.config

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Definition of a role mapping strategy
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RoleMapping @JsonCreator constructor(
        @JsonProperty("entries") val entries: Set<MappingEntry>,
        @JsonProperty("defaultRoles") val defaultRoles: Set<String>
) : Iterable<RoleMapping.MappingEntry> {
    /**
     * Delegates iteration to entries, so looping over a RoleMapping visits each distinct
     * MappingEntry once.
     */
    override fun iterator() = entries.iterator()

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class MappingEntry @JsonCreator constructor(
            @JsonProperty("sourceGroupOrRegex") val sourceGroupOrRegex: String,
            @JsonProperty("targetRolesOrReplacementString") val targetRolesOrReplacementString: String,
            @JsonProperty("regexMapping") val regexMapping: Boolean
    )

    companion object {
        // JvmStatic lets Java callers call RoleMapping.emptyRoleMapping() directly, without going
        // through Companion.
        @JvmStatic
        fun emptyRoleMapping() = RoleMapping(emptySet(), emptySet())
    }
}
