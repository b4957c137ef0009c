package com.drarara.mdm.platform.license.dao

import com.drarara.mdm.platform.license.SyncStatus
import java.util.UUID

/**
 * Persistence layer of the license data
 *
 */
interface LicenseDao {

    /**
     * Updates the activation deadline in the repository
     *
     * @param deadline
     */
    fun updateActivationDeadline(deadline: String?)

    /**
     * Updates the license key in the repository
     *
     * @param licenseKeyString
     */
    fun updateLicenseKey(licenseKeyString: String?)

    /**
     * Updates the autoSync flag.
     *
     * @param autoSync
     */
    fun updateAutoSync(autoSync: Boolean)

    /**
     * Updates the status of the sync process.
     *
     * @param syncStatus
     */
    fun updateSyncStatus(syncStatus: SyncStatus)

    /**
     * Updates the batch id associated to the sync process.
     *
     * @param batchId
     */
    fun updateSyncBatchId(batchId: Long)

    /**
     * Updates the reference of the last synchronization errors.
     *
     * @param errorRef
     */
    fun updateSyncErrorRef(errorRef: UUID?)

    /**
     * Updates the timestamp of the last synchronization
     */
    fun updateSyncTimestamp()

    /**
     * Queries the license record from the repository
     */
    fun queryLicenseRecord(): LicenseRecord

    /**
     * Queries the XDM instance UUID from repository
     */
    fun queryXdmInstanceUuid(): UUID
}
