package com.drarara.xdm.licensekey.signature

/**
 * Provides the licence issuer's public key (X.509 encoding), read from the class-relative resource
 * [VERIFY_KEY_RESOURCE]. That key is not part of this source tree: without it the key bytes are empty and no
 * licence key verifies.
 */
object VerifyKeyProvider {

    const val VERIFY_KEY_RESOURCE = "licensekey.verify.pub"

    val keyBytes: ByteArray
        get() = VerifyKeyProvider::class.java.getResourceAsStream(VERIFY_KEY_RESOURCE)
            ?.use { it.readBytes() }
            ?: ByteArray(0)
}
