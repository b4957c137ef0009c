/*
 * Each verify call decodes the key again and uses a fresh Signature, so an instance keeps no state
 * between calls. Any key, algorithm or base64 failure is logged at debug level and answered with
 * false instead of an exception.
 */
package com.drarara.xdm.licensekey.signature

import com.google.common.io.BaseEncoding
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import org.slf4j.LoggerFactory

/**
 * Checks SHA256WithDSA signatures (base64) of UTF-8 texts with a public key given as its X.509 encoding.
 * A key that cannot be read verifies nothing.
 */
class TextSignatureVerifier(private val publicKeyBytes: ByteArray) {

    private val logger = LoggerFactory.getLogger(javaClass)

    fun verify(text: String, signature: String): Boolean {
        return try {
            val verifier = Signature.getInstance("SHA256WithDSA")
            // A key that cannot be decoded throws a GeneralSecurityException here, and the first
            // catch turns it into false.
            verifier.initVerify(publicKey())
            verifier.update(text.toByteArray(StandardCharsets.UTF_8))
            verifier.verify(BaseEncoding.base64().decode(signature))
        } catch (e: GeneralSecurityException) {
            logger.debug("Signature {} cannot be verified", signature, e)
            false
        } catch (e: IllegalArgumentException) {
            logger.debug("Signature {} is not base64", signature, e)
            false
        }
    }

    private fun publicKey(): PublicKey =
        KeyFactory.getInstance("DSA").generatePublic(X509EncodedKeySpec(publicKeyBytes))
}
