/*
 * Holds the outcome of the last license sync. Every field may be null when no sync is recorded,
 * and EMPTY has all three null.
 */
package com.drarara.mdm.platform.license

import com.drarara.mdm.platform.license.dao.LicenseRecord
import java.time.Instant
import kotlin.jvm.JvmField

data class LicenseSyncInfo(val lastSyncStatus: SyncStatus?, val lastSyncErrorLogRef: String?, val lastSyncTimestamp: Instant?) {
    companion object {
        @JvmField
        val EMPTY = LicenseSyncInfo(null, null, null)

        fun fromLicenseRecord(licenseRecord: LicenseRecord): LicenseSyncInfo {
            // SyncStatus.valueOf throws IllegalArgumentException unless the stored text exactly
            // matches a constant name; a null status stays null.
            return LicenseSyncInfo(
                lastSyncStatus = licenseRecord.lastSyncStatus?.let { SyncStatus.valueOf(it) },
                lastSyncErrorLogRef = licenseRecord.lastSyncErrorLogRef,
                lastSyncTimestamp = licenseRecord.lastSyncTimestamp
            )
        }
    }
}
