/*
 * Pairs a privilege type with the access mode granted for it.
 */
package com.drarara.platform.idm.core.xdmrole

data class PlatformPrivilege(
    val type: PrivilegeType,
    val accessMode: AccessMode,
)
