/*
 * Persists the license key, auto-sync flag, sync status and activation deadline through
 * LicenseDao, and derives the current LicenseState from the stored record on every read. A license
 * key is parsed and checked against this instance's UUID and the signature verifier both before it
 * is stored and each time it is read. When no usable key is stored, the state comes from the
 * activation deadline instead. That deadline must parse, name this instance and carry a valid
 * signature, or it is reported as already expired. Sync methods record the status, error reference
 * and timestamp, and the current time comes from dateProvider.
 */
package com.drarara.mdm.platform.license

import com.drarara.commons.util.time.CurrentDateProvider
import com.drarara.mdm.platform.license.adl.ActivationDeadLine
import com.drarara.mdm.platform.license.dao.LicenseDao
import com.drarara.xdm.licensekey.LicenseKey
import com.drarara.xdm.licensekey.signature.TextSignatureVerifier
import com.drarara.xdm.licensekey.signature.VerifyKeyProvider
import java.io.IOException
import java.time.Duration
import java.time.Instant
import java.util.UUID
import org.slf4j.LoggerFactory

class DefaultLicenseRepository @JvmOverloads constructor(
    private val licenseDao: LicenseDao,
    private val dateProvider: CurrentDateProvider,
    private val licenseKeySignatureVerifier: TextSignatureVerifier = TextSignatureVerifier(VerifyKeyProvider.keyBytes)
) : LicenseRepository {

    private val logger = LoggerFactory.getLogger(javaClass)

    override fun updateLicenseKey(licenseKey: String) {
        // Validation runs first, so an invalid key throws InvalidLicenseKeyContentException and
        // nothing is written.
        parseAndCheckLicenseKeyContent(licenseKey)
        licenseDao.updateLicenseKey(licenseKey)
    }

    override fun updateAutoSync(autoSync: Boolean) {
        licenseDao.updateAutoSync(autoSync)
    }

    override fun startSyncing() {
        licenseDao.updateSyncStatus(SyncStatus.SYNCING)
        // Clears any error reference left by a previous failed sync, so doneSyncing ends with no
        // error recorded.
        licenseDao.updateSyncErrorRef(null)
    }

    override fun updateSyncBatchId(batchId: Long) {
        licenseDao.updateSyncBatchId(batchId)
    }

    override fun doneSyncing() {
        licenseDao.updateSyncStatus(SyncStatus.DONE)
        licenseDao.updateSyncTimestamp()
    }

    override fun errorSyncing(errorRef: UUID) {
        licenseDao.updateSyncStatus(SyncStatus.ERROR)
        licenseDao.updateSyncErrorRef(errorRef)
        licenseDao.updateSyncTimestamp()
    }


    override fun resetLicenseAndActivationDeadline() {
        val xdmInstanceUuid = licenseDao.queryXdmInstanceUuid()
        val now = currentInstant()

        // The new deadline is computed from the provider's current time and bound to the stored
        // instance UUID.
        val activationDeadline = ActivationDeadLine.createDeadlineFromCurrentDate(xdmInstanceUuid, now)

        // Dropping the key makes getLicenseState fall back to the fresh deadline.
        licenseDao.updateLicenseKey(null)
        licenseDao.updateActivationDeadline(activationDeadline.toJson())
    }

    override fun getInstanceUuid(): UUID {
        return licenseDao.queryLicenseRecord().xdmInstanceUuid
    }

    override fun isAutoSync(): Boolean {
        // A missing flag in the record counts as disabled.
        return licenseDao.queryLicenseRecord().autoSync ?: false
    }

    override fun getLicenseState(): LicenseState {
        val licenseRecord = licenseDao.queryLicenseRecord()

        // A null or empty key skips validation and goes straight to the deadline path.
        return licenseRecord.licenseKey?.takeIf { it.isNotEmpty() }?.let { strLicenseKey ->
            try {
                val licenseKey = parseAndCheckLicenseKeyContent(strLicenseKey)
                val licenseSyncInfo = LicenseSyncInfo.fromLicenseRecord(licenseRecord)
                buildLicenseStateWithLicenseKey(licenseKey, licenseSyncInfo)
            } catch (e: InvalidLicenseKeyContentException) {
                logger.warn("UnexpectedLicenseState: a license with invalid content is stored. Will assume instance is not activated.", e)
                // A stored key that fails parsing, instance or signature checks is treated as if
                // no key were stored.
                buildLicenseStateWithActivationDeadline(licenseRecord.activationDeadline, licenseRecord.xdmInstanceUuid)
            }

        } ?: run { buildLicenseStateWithActivationDeadline(licenseRecord.activationDeadline, licenseRecord.xdmInstanceUuid) }
    }

    private fun buildLicenseStateWithActivationDeadline(strActivationDeadline: String?, xdmInstanceUuid: UUID): LicenseState {
        return try {
            val activationDeadline = checkActivationDeadline(strActivationDeadline, xdmInstanceUuid)
            // WithinActivationPeriod carries the remaining whole days, which Duration.toDays
            // truncates: 36 hours left gives 1.
            return if (activationDeadline.isDeadlineOverrun(currentInstant())) {
                LicenseState.ActivationPeriodExpired(activationDeadline.deadline)
            } else {
                LicenseState.WithinActivationPeriod(activationDeadline.deadline, daysUntil(activationDeadline.deadline))
            }
        } catch (e: IllegalArgumentException) {
            logger.warn("ActivationDeadline has been tampered with [${e.message}]. License State will be ActivationDeadlineOverrun.")
            // Any failed deadline check reports expiry one second in the past, so the period is
            // already over rather than open.
            val instant = dateProvider.currentDate.toInstant().minusSeconds(1)
            LicenseState.ActivationPeriodExpired(instant)
        }
    }

    private fun checkActivationDeadline(strActivationDeadline: String?, xdmInstanceUuid: UUID): ActivationDeadLine {
        // A missing deadline is handled like a tampered one, which ends in
        // ActivationPeriodExpired.
        strActivationDeadline ?: throw IllegalArgumentException("ActivationDeadline is null")

        val activationDeadline = try {
            ActivationDeadLine.fromJson(strActivationDeadline)
        } catch (e: IOException) {
            // Converting the parse failure to IllegalArgumentException lets
            // buildLicenseStateWithActivationDeadline handle every check with one catch.
            throw IllegalArgumentException("Unable to parse ActivationDeadline")
        }

        if (activationDeadline.xdmInstanceUuid != xdmInstanceUuid) {
            throw IllegalArgumentException("ActivationDeadline xdmInstanceUuid does not match this instance Uuid")
        }

        if (!activationDeadline.hasValidSignature) {
            throw IllegalArgumentException("ActivationDeadline signature is not valid")
        }

        return activationDeadline
    }

    private fun currentInstant() = dateProvider.currentDate.toInstant()

    private fun daysUntil(expiryDate: Instant) = daysUntil(currentInstant(), expiryDate) // Using implicit currentDate

    private fun buildLicenseStateWithLicenseKey(licenseKey: LicenseKey, licenseSyncInfo: LicenseSyncInfo): LicenseState {

        return if (licenseKey.isLicenseExpired(currentInstant())) {
            // Days are negative once the key has expired, and toDays truncates toward zero: expiry
            // 2.5 days ago gives -2.
            LicenseState.ExpiredLicenseKey(licenseKey, licenseSyncInfo, daysUntil(licenseKey.expiryInstant!!))
        } else {
            // A key with no expiry instant yields null days remaining.
            LicenseState.ValidLicenseKey(licenseKey, licenseSyncInfo, licenseKey.expiryInstant?.let { daysUntil(it) })
        }
    }

    private fun parseAndCheckLicenseKeyContent(strLicenseKey: String): LicenseKey {

        // Parse
        val licenseKey: LicenseKey = try {
            LicenseKey.fromJson(strLicenseKey)
        } catch (e: IOException) {
            throw InvalidLicenseKeyContentException(
                "Unable to parse LicenseKey. $strLicenseKey",
                InvalidLicenseKeyContentException.Type.PARSE_ERROR,
                e
            )
        }

        // Check content
        val licenseRecord = licenseDao.queryLicenseRecord()
        // The key holds the instance UUID as text, so the record's UUID is compared in its string
        // form.
        if (licenseKey.instanceUuid != licenseRecord.xdmInstanceUuid.toString()) {
            throw InvalidLicenseKeyContentException(
                "LicenseKey instanceUuid does not match this instance Uuid.",
                InvalidLicenseKeyContentException.Type.NOT_FOR_THIS_INSTANCE
            )
        }

        // Signature validity is computed with the injected verifier, so tests can pass their own.
        if (!licenseKey.computeSignatureValidity(licenseKeySignatureVerifier)) {
            throw InvalidLicenseKeyContentException(
                "LicenseKey signature is not valid.",
                InvalidLicenseKeyContentException.Type.INVALID_SIGNATURE
            )
        }

        return licenseKey
    }




}

// Number of whole days from now until the expiry date
fun daysUntil(now: Instant, expiryDate: Instant): Long = Duration.between(now, expiryDate).toDays()
