/*
 * Builds, stores and checks a signed deadline by which an instance must be activated.
 * createDeadlineFromCurrentDate adds the fixed period to a caller-supplied instant and signs the
 * UUID and deadline through AdlSignature. fromJson and toJson round-trip the record through one
 * shared, lazily built ObjectMapper. hasValidSignature checks the signature against the fields
 * once, on first access, and isDeadlineOverrun compares a given instant with the deadline.
 */
package com.drarara.mdm.platform.license.adl

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import java.time.Instant
import java.util.UUID

/**
 * The [ActivationDeadLine] is the moment up to which an XDM instance must be activated.
 *
 * It is valid for [ACTIVATION_PERIOD_DURATION_IN_SEC] seconds from its creation date.
 */
data class ActivationDeadLine(
        /**
         * The UUID of the XDM instance linked to this deadline activation.
         */
        val xdmInstanceUuid: UUID,

        /**
         * The deadline, computed as the creation date + [ACTIVATION_PERIOD_DURATION_IN_SEC] seconds.
         */
        val deadline: Instant,

        /**
         * Signed with the [xdmInstanceUuid] and the [deadline]
         */
        val signature: String) {

    companion object {
        /**
         * 7 * 24 = 168 is multiplied by 3600L, giving the Long 604800 that plusSeconds takes.
         */
        const val ACTIVATION_PERIOD_DURATION_IN_SEC = 7 * 24 * 3600L // 7 days (in seconds)

        private val objectMapper: ObjectMapper by lazy {
            ObjectMapper().registerKotlinModule()
                    .registerModule(JavaTimeModule())
                    .configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false)
        }

        /**
         * Creates an instance of [ActivationDeadLine] for the XDM instance UUID, with a [ActivationDeadLine.deadline]
         * set [ACTIVATION_PERIOD_DURATION_IN_SEC] seconds after [now].
         */
         fun createDeadlineFromCurrentDate(xdmInstanceUuid: UUID, now: Instant): ActivationDeadLine {
            // For example, any now plus 604800 seconds gives the instant exactly seven days later,
            // and that exact instant is what gets signed.
            val deadline = now.plusSeconds(ACTIVATION_PERIOD_DURATION_IN_SEC)
            val signature = AdlSignature.sign(xdmInstanceUuid, deadline)

            return ActivationDeadLine(
                    xdmInstanceUuid = xdmInstanceUuid,
                    deadline = deadline,
                    signature = signature
            )
        }

        /**
         * Creates an instance of [ActivationDeadLine] based on Json content.
         */
        fun fromJson(content: String): ActivationDeadLine {
            // Parsing does not check the signature, so a tampered deadline loads without error and
            // only hasValidSignature reveals it.
            return objectMapper.readValue(content, ActivationDeadLine::class.java)
        }
    }

    /**
     * JsonIgnore keeps this derived flag out of toJson output, and since every field is val, the
     * cached result stays true to the object.
     */
    @get:JsonIgnore
    val hasValidSignature by lazy {
        AdlSignature.computeIsSignatureValid(
                xdmInstanceUuid, deadline, signature)
    }

    /**
     * Dump the object in JSON.
     */
    fun toJson(): String {
        return objectMapper.writeValueAsString(this)
    }

    /**
     * Returns <code>true</code> if [currentInstant] is after the deadline.
     */
    fun isDeadlineOverrun(currentInstant: Instant): Boolean {
        // The comparison is strict, so an instant equal to the deadline is not yet overrun.
        return currentInstant.isAfter(deadline)
    }
}
