/*
 * Keeps the license state in plain mutable fields in memory. It offers the same LicenseDao calls
 * as JdbcLicenseDao. Each update method overwrites one field, and queryLicenseRecord builds a
 * LicenseRecord snapshot from the values held at that moment.
 */
package com.drarara.mdm.platform.license.dao

import com.drarara.mdm.platform.license.SyncStatus
import java.time.Instant
import java.util.UUID

/**
 * [JdbcLicenseDao] equivalent but kept in memory
 *
 */
internal class InMemoryLicenseDao(private val xdmInstanceUuid: UUID) : LicenseDao {

    /**
     * Every field starts null and stays null until its update method runs. A fresh instance
     * therefore yields a record with only the instance UUID set.
     */
    private var licenseKey: String? = null
    private var activationDeadline: String? = null
    private var autoSync: Boolean? = null
    private var syncStatus: SyncStatus? = null
    private var syncErrorRef: UUID? = null
    private var lastSyncTimestamp: Instant? = null
    private var batchId: Long? = null

    /**
     * The error reference is turned into its string form and the status into its enum name. These
     * are the same string shapes that the JDBC variant reads from its columns.
     */
    override fun queryLicenseRecord(): LicenseRecord = LicenseRecord(
        xdmInstanceUuid = xdmInstanceUuid,
        licenseKey = licenseKey,
        activationDeadline = activationDeadline,
        lastSyncErrorLogRef = syncErrorRef?.toString(),
        lastSyncStatus = syncStatus?.name,
        lastSyncTimestamp = lastSyncTimestamp
    )

    /**
     * Fixed at construction and never reassigned.
     */
    override fun queryXdmInstanceUuid(): UUID = xdmInstanceUuid

    override fun updateActivationDeadline(deadline: String?) {
        activationDeadline = deadline
    }

    override fun updateLicenseKey(licenseKeyString: String?) {
        licenseKey = licenseKeyString
    }

    override fun updateAutoSync(autoSync: Boolean) {
        this.autoSync = autoSync
    }

    override fun updateSyncStatus(syncStatus: SyncStatus) {
        this.syncStatus = syncStatus
    }

    override fun updateSyncBatchId(batchId: Long) {
        this.batchId = batchId
    }

    override fun updateSyncErrorRef(errorRef: UUID?) {
        this.syncErrorRef = errorRef
    }

    /**
     * Takes the time from the JVM clock at the moment of the call.
     */
    override fun updateSyncTimestamp() {
        lastSyncTimestamp = Instant.now()
    }
}
