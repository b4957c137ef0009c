/*
 * Declares lookups for all platform roles, optionally including built-in ones, or for one role by
 * name.
 */
package com.drarara.platform.idm.service.role

import com.drarara.platform.idm.core.xdmrole.PlatformRole
import java.util.Optional

interface PlatformRoleQueryService {
    fun allPlatformRoles(includeBuiltinRoles: Boolean): Collection<PlatformRole>

    fun platformRole(roleName: String?): Optional<PlatformRole>
}
