/*
 * Turns identity-provider role strings into platform login roles. Entries prefixed "$group::" go
 * through the configured RoleMapping, entries prefixed "$role::" go through a fixed table, and any
 * other entry is dropped. Each result set is tagged with the ROLE_MAPPING origin, and the two sets
 * are merged into one EffectiveRoles.
 */
package com.drarara.platform.idm.core.login

import com.drarara.platform.idm.core.config.idp.RoleMapping

class PlatformIAMRoleMapper(
    private val mapping: RoleMapping
) : RoleMapper {

    override fun mapRoles(idpRoles: Set<String>): EffectiveRoles {
        val qualifiedRoles = effectiveRolesOf(
            mapGroupsToRoles(filter(idpRoles, GROUP_PREFIX))
        ).withEffectiveRoles(
            effectiveRolesOf(
                mapRolesToRoles(filter(idpRoles, ROLE_PREFIX))
            )
        )
        return qualifiedRoles
    }

    private fun mapGroupsToRoles(groups: Set<String>): Set<String> {
        val mappedRoles = groups.flatMap { group ->
            mapping.flatMap { mapEntry ->
                if (mapEntry.isRegexMapping) {
                    // matches needs the whole group to match, and replace then rewrites it, so
                    // pattern "team-(.*)" with replacement "role-$1" turns "team-a" into "role-a".
                    val sourceRegex = Regex(mapEntry.sourceRoleOrRegex)
                    if (sourceRegex.matches(group)) {
                        listOf(sourceRegex.replace(group, mapEntry.targetRolesOrReplacementString))
                    } else {
                        emptyList()
                    }
                } else{
                    if (group == mapEntry.sourceRoleOrRegex){
                        // A plain entry can grant several roles, so "a, b" yields "a" and "b".
                        mapEntry.targetRolesOrReplacementString.split(",").map { it.trim() }
                    } else {
                        emptyList()
                    }
                }
            }
        }.toSet()
        return mappedRoles
    }

    /**
     * Maps the xDM roles (xDM User or xDM Admin) to the corresponding IAM login roles.
     */
    private fun mapRolesToRoles(roles: Set<String>): Set<String> {
        return roles.flatMap {
            when (it) {
                // Any role name not listed here maps to nothing.
                DM_USER -> setOf("drararaConnect")
                DM_ADMIN -> setOf("drararaAdmin", "drararaConnect")
                else -> emptySet()
            }
        }.toSet()
    }

    private fun effectiveRolesOf(roles: Set<String>): EffectiveRoles =
        EffectiveRoles.builder()
            .put(EffectiveRole.Origin.ROLE_MAPPING, roles)
            .build()

    private fun filter(set: Set<String>, prefix: String): Set<String> {
        // Keeps only the prefixed entries and strips the prefix, so "$group::dev" becomes "dev".
        return set.filter { it.startsWith(prefix) }.map { it.substring(prefix.length) }.toSet()
    }


    companion object {
        const val GROUP_PREFIX = "\$group::"
        const val ROLE_PREFIX = "\$role::"

        const val DM_USER = "xDM User"
        const val DM_ADMIN = "xDM Admin"
    }
}
