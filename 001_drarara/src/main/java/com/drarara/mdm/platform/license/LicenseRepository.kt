package com.drarara.mdm.platform.license

import java.util.UUID

interface LicenseRepository {

    /**
     * Fetches the persisted license state every time.
     * In case of any issue with the license key, will log a warning and build an ActivationDeadline state.
     */
    fun getLicenseState(): LicenseState

    /**
     * @throws InvalidLicenseKeyContentException if the license key is invalid.
     */
    fun updateLicenseKey(licenseKey: String)
    fun updateAutoSync(autoSync: Boolean)
    fun updateSyncBatchId(batchId: Long)
    fun startSyncing()
    fun doneSyncing()
    fun errorSyncing(errorRef: UUID)

    /**
     * ! Init a new activation period and reset the license !
     */
    fun resetLicenseAndActivationDeadline()

    fun getInstanceUuid(): UUID

    fun isAutoSync(): Boolean

}
