/*
 * Holds mutable user details: username, profile, idpName, a set of role names, and an access mode
 * per privilege type.
 */
package com.drarara.platform.idm.service.user.data

import com.drarara.platform.idm.core.user.Profile
import com.drarara.platform.idm.core.xdmrole.AccessMode
import com.drarara.platform.idm.core.xdmrole.PrivilegeType

data class UserInformationData(

    var username: String,
    var profile: Profile,
    var idpName: String,
    var roles: Set<String>,
    var privs: Map<PrivilegeType, AccessMode>

)
