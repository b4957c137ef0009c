/*
 * Unchecked sealed error type; its one subclass reports invalid role arguments.
 */
package com.drarara.platform.idm.service.admin

sealed class PlatformRoleAdminException(message: String
) : RuntimeException(message) {
    class InvalidRoleArgument(message: String) : PlatformRoleAdminException(message)
}
