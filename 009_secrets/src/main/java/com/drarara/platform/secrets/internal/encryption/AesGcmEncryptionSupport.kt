/*
 * Encrypts and decrypts byte arrays with AES in GCM mode under one fixed key, with optional
 * additional authenticated data. Encryption draws a fresh random 12-byte IV on every call and
 * prepends it to the output. Decryption splits that IV back off, so both sides must share this
 * layout and pass the same AAD.
 */
package com.drarara.platform.secrets.internal.encryption

import java.nio.ByteBuffer
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class AesGcmEncryptionSupport @JvmOverloads constructor(
    private val encryptionKey: SecretKey,
    private val secureRandom: SecureRandom = SecureRandom()
) {

    companion object {
        private const val IV_LENGTH_BYTES = 12
        private const val TAG_LENGTH_BITS= 128
        private const val CIPHER_ALGORITHM = "AES/GCM/NoPadding"
        const val KEY_ALGORITHM = "AES"
        @JvmStatic
        fun generateAes256BitsKey() = KeyGenerator.getInstance(KEY_ALGORITHM).run {
            init(256)
            generateKey()
        }
    }

    init {
        // Non-AES keys are rejected at construction, so encrypt and decrypt can rely on an AES
        // key.
        require(encryptionKey.algorithm == KEY_ALGORITHM) { "Key algorithm must be AES but is ${encryptionKey.algorithm}" }
    }

    @JvmOverloads
    fun encrypt(cleartext: ByteArray, additionalAuthenticatedData: ByteArray? = null ): ByteArray {
        val iv = createRandomIV()
        // A new Cipher is created per call because Cipher instances hold state and are not
        // thread-safe.
        val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
        cipher.init(Cipher.ENCRYPT_MODE, encryptionKey, GCMParameterSpec(TAG_LENGTH_BITS, iv))
        if(additionalAuthenticatedData != null) {
            cipher.updateAAD(additionalAuthenticatedData)
        }
        val encryptedBytes = cipher.doFinal(cleartext)
        // The output is the IV followed by the ciphertext, with GCM's 16-byte tag appended, so a
        // 20-byte cleartext gives 12 + 20 + 16 = 48 bytes.
        return ByteBuffer.allocate(iv.size + encryptedBytes.size)
            .put(iv)
            .put(encryptedBytes)
            .array()
    }

    @JvmOverloads
    fun decrypt(ivAndEncryptedBytes: ByteArray, additionalAuthenticatedData: ByteArray? = null): ByteArray {
        // Input shorter than 12 bytes makes sliceArray throw. Altered bytes or AAD that differs
        // from encryption make doFinal throw AEADBadTagException instead of returning data.
        val iv = ivAndEncryptedBytes.sliceArray(0 until IV_LENGTH_BYTES)
        val encryptedBytes = ivAndEncryptedBytes.sliceArray(IV_LENGTH_BYTES until ivAndEncryptedBytes.size)
        val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
        cipher.init(Cipher.DECRYPT_MODE, encryptionKey, GCMParameterSpec(TAG_LENGTH_BITS, iv))
        if(additionalAuthenticatedData != null) {
            cipher.updateAAD(additionalAuthenticatedData)
        }
        return cipher.doFinal(encryptedBytes)
    }

    private fun createRandomIV(): ByteArray {
        val iv = ByteArray(IV_LENGTH_BYTES)
        secureRandom.nextBytes(iv)
        return iv
    }
}
