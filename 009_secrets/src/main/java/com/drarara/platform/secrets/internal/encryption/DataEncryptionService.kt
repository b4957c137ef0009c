/*
 * Abstracts data encryption behind KMS aliases: encrypt, decrypt and rewrap data, report whether
 * an alias uses secured encryption, and list the registered and current aliases.
 */
package com.drarara.platform.secrets.internal.encryption

interface DataEncryptionService {
    fun encrypt(cleartextData: PlaintextData, additionalAuthenticatedData: ByteArray?): EncryptedData
    fun decrypt(encryptedData: EncryptedData, additionalAuthenticatedData: ByteArray?): PlaintextData
    fun rewrap(encryptedData: EncryptedData): EncryptedData
    fun isUsingSecuredEncryption(kmsAlias: String): Boolean
    fun listRegisteredKmsAliases(): Set<String>
    fun getCurrentKmsAlias(): String
}
