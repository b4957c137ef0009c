package com.drarara.platform.secrets.internal.encryption.kms

import com.drarara.platform.secrets.internal.encryption.AesGcmEncryptionSupport
import com.drarara.platform.secrets.internal.encryption.ImmutableBytes
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Generic Interface for Master Key Encryption KEY Operations.
 */
interface KmsClient {

    /**
     * The result of a [generateDataEncryptionKey] operation.
     *
     * @property dataEncryptionKey the in memory generated DEK
     * @property encryptedDataEncryptionKey the encrypted data encryption key that can be decrypted
     *           via the [decryptDataEncryptionKey] operation later.
     */
    data class GenerateDekResult(val dataEncryptionKey: DataEncryptionKey, val encryptedDataEncryptionKey: EncryptedDataEncryptionKey)

    /**
     * Generate a new [DataEncryptionKey]. The returned key bytes can be used to encrypt
     * or decrypt some binary data. The encrypted key ([GenerateDekResult.encryptedDataEncryptionKey]) will NOT be persisted by this service but can be decrypted via the [decryptDataEncryptionKey] operation and should be persisted by the caller.
     * The keys generated are raw AES keys
     *
     * @return Both the [GenerateDekResult.dataEncryptionKey] memory instance with the key bytes and the [GenerateDekResult.encryptedDataEncryptionKey] from which
     *  the data key can be restored via a call to [decryptDataEncryptionKey].
     *  By default the key is generated here and encrypted with [encryptDataEncryptionKey].
     */
    fun generateDataEncryptionKey(): GenerateDekResult {
        val dataEncryptionKey = DataEncryptionKey.fromSecretKey(AesGcmEncryptionSupport.generateAes256BitsKey())
        return GenerateDekResult(dataEncryptionKey, encryptDataEncryptionKey(dataEncryptionKey))
    }

    /**
     * Decrypt a [EncryptedDataEncryptionKey] to a [DataEncryptionKey]
     *
     * @param encryptedDataEncryptionKey the data key to decrypt
     * @return the decrypted DEK used by the service that can now be used to decrypt some local data.
     */
    fun decryptDataEncryptionKey(encryptedDataEncryptionKey: EncryptedDataEncryptionKey) : DataEncryptionKey

    /**
     * Encrypt an existing [DataEncryptionKey] with the KMS service.
     *
     * @param dataEncryptionKey the data key to encrypt by KMS service
     * @return the encrypted key bytes that was encrypted by the KMS Service
     */
    fun encryptDataEncryptionKey(dataEncryptionKey: DataEncryptionKey) : EncryptedDataEncryptionKey


    /**
     * Data Encryption Key wrapper.
     *
     * Contains the bytes of a symmetric AES Key.
     *
     * @property keyBytes the DEK bytes in memory
     */
    data class DataEncryptionKey(val keyBytes: ImmutableBytes) {
        companion object {

            /**
             * Create a [DataEncryptionKey] from  an in memory [SecretKey]
             *
             * @param key the in memory [SecretKey], but it must be an AES key using the [KEY_ALGORITHM]
             */
            @JvmStatic
            fun fromSecretKey(key: SecretKey) = let {
                require(key.algorithm == KEY_ALGORITHM)
                require(key.encoded.size == KEY_SIZE_BITS / Byte.SIZE_BITS)
                DataEncryptionKey(ImmutableBytes.fromByteArray(key.encoded))
            }

            const val KEY_SIZE_BITS=256;

            const val KEY_ALGORITHM="AES"
        }

        init {
            require(keyBytes.getSize() == KEY_SIZE_BITS / Byte.SIZE_BITS)
        }

        /**
         * Get an in memory SecretKey for the Java Cryptographic Facility operations
         *
         * @return the SecretKey representing this DEK
         */
        fun toSecretKey() : SecretKey = SecretKeySpec(keyBytes.toByteArray(), KEY_ALGORITHM)

        override fun toString(): String =
            "DataKey: ******"
    }

    /**
     * An encrypted [DataEncryptionKey].
     *
     * The [encryptedDataKey] should remain confidential and **can** be stored in the vault or possibly in a database.
     */
    data class EncryptedDataEncryptionKey(val encryptedDataKey: String) {
        override fun toString(): String = encryptedDataKey
    }

}
