/*
 * Lists the platform privilege types and, for each type, which access modes it may be granted. A
 * type named in neither set below accepts every AccessMode.
 */
package com.drarara.platform.idm.core.xdmrole

enum class PrivilegeType {
    APP_DESIGN,
    APP_MANAGEMENT,
    DASHBOARD_DESIGN,
    DASHBOARD_MANAGEMENT,
    DISCOVERY_MANAGEMENT,
    PLATFORM_ADMIN,
    ROLE_MANAGEMENT,
    USER_MANAGEMENT,
    REPOSITORY_INFO;

    fun supportedAccessModes(): Set<AccessMode> {
        val noReadOnlyPlatformPrivilegeTypes = setOf(
            DASHBOARD_DESIGN,
            DASHBOARD_MANAGEMENT,
            DISCOVERY_MANAGEMENT,
            ROLE_MANAGEMENT,
            USER_MANAGEMENT
        )
        val noWritePlatformPrivilegeTypes = setOf(REPOSITORY_INFO)

        // The no-read-only set is checked first, so a type placed in both sets would get only
        // DENIED and READ_WRITE.
        return if (noReadOnlyPlatformPrivilegeTypes.contains(this)) {
            setOf(AccessMode.DENIED, AccessMode.READ_WRITE)
        } else if (noWritePlatformPrivilegeTypes.contains(this)) {
            setOf(AccessMode.DENIED, AccessMode.READ)
        } else {
            AccessMode.values().toSet()
        }
    }
}
