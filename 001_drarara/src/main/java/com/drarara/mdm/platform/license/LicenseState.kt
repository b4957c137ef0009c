/*
 * Models a license as one of four states: activation period still open, activation period passed,
 * valid key, or expired key. The base class finds validity, sync-now support and the optional key
 * and sync info by checking the concrete subtype. Only the two key-bearing states return a
 * non-null key or sync info.
 */
package com.drarara.mdm.platform.license

import com.drarara.xdm.licensekey.LicenseKey
import java.time.Instant

sealed class LicenseState {
    val isValid: Boolean
        get() = this is WithinActivationPeriod || this is ValidLicenseKey

    /**
     * An expired key still allows sync now but is not valid. An open activation period is valid
     * but cannot sync.
     */
    fun supportsSyncNow(): Boolean = this is ValidLicenseKey || this is ExpiredLicenseKey

    fun licenseKey(): LicenseKey? = when (this) {
        is ActivationPeriodExpired -> null
        is WithinActivationPeriod -> null
        is ValidLicenseKey -> licenseKey
        is ExpiredLicenseKey -> licenseKey
    }

    fun syncInfo(): LicenseSyncInfo? = when (this) {
        is ActivationPeriodExpired -> null
        is WithinActivationPeriod -> null
        is ValidLicenseKey -> syncInfo
        is ExpiredLicenseKey -> syncInfo
    }


    data class WithinActivationPeriod(val activationDeadline: Instant, val days: Long): LicenseState()
    data class ActivationPeriodExpired(val activationDeadline: Instant): LicenseState()
    data class ValidLicenseKey(val licenseKey: LicenseKey, val syncInfo: LicenseSyncInfo, val days: Long?): LicenseState()
    data class ExpiredLicenseKey(val licenseKey: LicenseKey, val syncInfo: LicenseSyncInfo, val days: Long): LicenseState()
}
