/*
 * Implements PlatformRoleQueryService with methods that each throw UnsupportedOperationException,
 * so any call fails instead of returning roles.
 */
package com.drarara.platform.idm.service.role

import com.drarara.platform.idm.core.xdmrole.PlatformRole
import java.util.Optional

class FakePlatformRoleQueryService : PlatformRoleQueryService {
    override fun allPlatformRoles(includeBuiltinRoles: Boolean): Collection<PlatformRole> {
        throw UnsupportedOperationException()
    }

    override fun platformRole(roleName: String?): Optional<PlatformRole> {
        throw UnsupportedOperationException()
    }
}
