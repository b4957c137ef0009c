/*
 * Signs and verifies a UUID and deadline pair with SHA256WithDSA, reading the keys from classpath
 * resources on every call. sign and computeIsSignatureValid build their input through the same
 * signedText, so changing that format makes every signature already issued fail to verify.
 * Signatures are carried as base64 strings. Malformed base64 and failed or throwing checks make
 * verification return false after a debug log, while a failure to feed the content is rethrown
 * unchecked.
 */
package com.drarara.mdm.platform.license.adl

import com.google.common.io.BaseEncoding
import com.drarara.commons.util.io.IOUtil
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.UUID

object AdlSignature {
    private val logger: Logger = LoggerFactory.getLogger(AdlSignature::class.java)

    fun sign(xdmInstanceUuid: UUID, deadline: Instant): String {
        val textToSign = signedText(xdmInstanceUuid, deadline)
        // A new Signature is taken per call because the object keeps state from init through
        // update to sign.
        val securitySignature = Signature.getInstance("SHA256WithDSA")

        securitySignature.initSign(getPrivateKey())

        // The text is signed as UTF-8 bytes, the same encoding verification uses.
        securitySignature.update(textToSign.toByteArray(StandardCharsets.UTF_8))
        val signatureBytes = securitySignature.sign()
        return BaseEncoding.base64().encode(signatureBytes)
    }

    private fun signedText(xdmInstanceUuid: UUID, deadline: Instant): String {
        // ISO_INSTANT prints the deadline in UTC with only as many fraction digits as it holds, so
        // the deadline must come back from JSON with the same precision for the text to match.
        return "$xdmInstanceUuid ${DateTimeFormatter.ISO_INSTANT.format(deadline)}"
    }

    fun computeIsSignatureValid(xdmInstanceUuid: UUID, deadline: Instant, signature: String): Boolean {
        val content = signedText(xdmInstanceUuid, deadline)
        val securitySignature = Signature.getInstance("SHA256WithDSA")

        // The public key must pair with the private key used in sign, or every check fails.
        securitySignature.initVerify(getPublicKey())

        try {
            securitySignature.update(content.toByteArray(StandardCharsets.UTF_8))
        } catch (e: SignatureException) {
            logger.debug("Unexpected exception on signature.update()", e)
            throw RuntimeException(e)
        }
        val signatureBytes = try {
            BaseEncoding.base64().decode(signature)
        } catch (e: IllegalArgumentException) {
            logger.debug("Invalid signature {}: base64().decode() raised an exception.", signature, e)
            // Base64 that cannot be decoded ends the check early, without calling verify.
            return false
        }
        return try {
            if (securitySignature.verify(signatureBytes)) {
                logger.trace("Signature {} for content {}", signature, content);
                true
            } else {
                logger.debug("Signature {} is not valid for content {}", signature, content);
                false
            }
        } catch (e: SignatureException) {
            // Bytes that are not a well-formed DSA signature make verify throw instead of
            // returning false, and both outcomes are reported as invalid.
            logger.debug("Invalid signature {}: securitySignature.verify() raised an exception.", signature, e)
            false
        }
    }

    private fun getPrivateKey(): PrivateKey {
        val keyBytes: ByteArray = IOUtil.getResourceAsBytes(AdlSignature::class.java, "adl.sig.priv")
        // The resource bytes must be a PKCS#8 encoding, or generatePrivate throws.
        val spec = PKCS8EncodedKeySpec(keyBytes)
        val kf = KeyFactory.getInstance("DSA")
        return kf.generatePrivate(spec)
    }

    private fun getPublicKey(): PublicKey {
        val keyBytes: ByteArray = IOUtil.getResourceAsBytes(AdlSignature::class.java, "adl.sig.pub")
        // The resource bytes must be an X.509 public key encoding, or generatePublic throws.
        val spec = X509EncodedKeySpec(keyBytes)
        val kf = KeyFactory.getInstance("DSA")
        return kf.generatePublic(spec)
    }
}
