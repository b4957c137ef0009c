/*
 * Holds the provisioning input for one platform role: a name, optional label and description,
 * emails, and an access mode per privilege type.
 */
package com.drarara.platform.idm.service.admin.data

import com.drarara.platform.idm.core.xdmrole.AccessMode
import com.drarara.platform.idm.core.xdmrole.PrivilegeType

data class PlatformRoleProvisioningData(
    val name: String,
    val label: String?,
    val description: String?,
    val emails: Set<String>,
    val privileges: Map<PrivilegeType, AccessMode>
)
