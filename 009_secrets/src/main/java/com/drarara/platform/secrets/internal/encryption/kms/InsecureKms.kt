package com.drarara.platform.secrets.internal.encryption.kms

import com.drarara.platform.secrets.internal.encryption.ImmutableBytes

/**
 * A KMS that does not protect the data keys: the "encrypted" key is the key itself in Base64.
 *
 * It lets secrets be stored when no KMS is configured, and is never reported as secured.
 */
class InsecureKms private constructor() : KmsClient {

  companion object {
    @JvmField
    val instance = InsecureKms()
  }

  override fun decryptDataEncryptionKey(encryptedDataEncryptionKey: KmsClient.EncryptedDataEncryptionKey) =
    KmsClient.DataEncryptionKey(ImmutableBytes.fromBase64String(encryptedDataEncryptionKey.encryptedDataKey))

  override fun encryptDataEncryptionKey(dataEncryptionKey: KmsClient.DataEncryptionKey) =
    KmsClient.EncryptedDataEncryptionKey(dataEncryptionKey.keyBytes.toBase64String())
}
