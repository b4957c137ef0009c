package com.drarara.xdm.licensekey

import com.drarara.xdm.licensekey.signature.TextSignatureVerifier
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import java.io.IOException
import java.time.Instant
import java.time.format.DateTimeFormatter

/**
 * A licence key: the instance it is for, when it expires (never when null), and the signature of both by the
 * licence issuer, checked with the issuer's verify key.
 */
data class LicenseKey(
    val instanceUuid: String,
    val expiryInstant: Instant?,
    val signature: String
) {

    /**
     * Returns true if the signature is the issuer's signature of this key's content.
     */
    fun computeSignatureValidity(verifier: TextSignatureVerifier): Boolean =
        verifier.verify(signedText(), signature)

    /**
     * Returns true if the key has an expiry date and [now] is after it.
     */
    fun isLicenseExpired(now: Instant): Boolean =
        expiryInstant != null && now.isAfter(expiryInstant)

    private fun signedText(): String =
        "$instanceUuid ${expiryInstant?.let { DateTimeFormatter.ISO_INSTANT.format(it) } ?: ""}"

    companion object {
        private val objectMapper: ObjectMapper by lazy {
            ObjectMapper().registerKotlinModule()
                .registerModule(JavaTimeModule())
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        }

        /**
         * Reads a licence key from its JSON form; the signature is not checked here.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun fromJson(json: String): LicenseKey = objectMapper.readValue(json, LicenseKey::class.java)
    }
}
