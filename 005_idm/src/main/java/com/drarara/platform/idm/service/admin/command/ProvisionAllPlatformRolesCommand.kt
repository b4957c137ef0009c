/*
 * Data-class command carrying a collection of role provisioning entries; equality compares that
 * collection.
 */
package com.drarara.platform.idm.service.admin.command

import com.drarara.platform.idm.service.admin.data.PlatformRoleProvisioningData

data class ProvisionAllPlatformRolesCommand(
    val platformRolesProvisioningData: Collection<PlatformRoleProvisioningData>,
)
