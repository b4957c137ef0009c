package com.drarara.mdm.platform.license.dao

import java.time.Instant
import java.util.UUID

/**
 * Represents a record in MTA_REPOSITORY.
 *
 */
data class LicenseRecord(
    val xdmInstanceUuid: UUID,
    val licenseKey: String? = null,
    val activationDeadline: String? = null,
    val autoSync: Boolean? = null,
    val lastSyncErrorLogRef: String? = null,
    val lastSyncStatus: String? = null,
    val lastSyncTimestamp: Instant? = null
)
