package com.drarara.platform.secrets.internal.encryption.kms

import com.drarara.platform.config.ConfigurationSource
import com.drarara.platform.secrets.internal.encryption.AesGcmEncryptionSupport
import com.drarara.platform.secrets.internal.encryption.ImmutableBytes
import javax.crypto.SecretKey

/**
 * A KMS whose key encryption key is kept in the configuration: data keys are wrapped with AES-GCM
 * under that key.
 *
 * ----
 * type=LOCAL
 * key=<Base64 of a 256 bits AES key>
 * ----
 */
class LocalKms(keyEncryptionKey: SecretKey) : KmsClient {

  private val keyEncryptionSupport = AesGcmEncryptionSupport(keyEncryptionKey)

  companion object {
    private const val CFG_KEY = "key"

    @JvmStatic
    fun fromConfigurationSource(configurationSource: ConfigurationSource): LocalKms {
      val keyBytes = ImmutableBytes.fromBase64String(configurationSource.getRequiredProperty(CFG_KEY))
      // the same rule as for data keys: an AES-256 key
      return LocalKms(KmsClient.DataEncryptionKey(keyBytes).toSecretKey())
    }
  }

  override fun decryptDataEncryptionKey(encryptedDataEncryptionKey: KmsClient.EncryptedDataEncryptionKey): KmsClient.DataEncryptionKey {
    val encryptedKeyBytes = ImmutableBytes.fromBase64String(encryptedDataEncryptionKey.encryptedDataKey)
    return KmsClient.DataEncryptionKey(ImmutableBytes.fromByteArray(keyEncryptionSupport.decrypt(encryptedKeyBytes.toByteArray())))
  }

  override fun encryptDataEncryptionKey(dataEncryptionKey: KmsClient.DataEncryptionKey): KmsClient.EncryptedDataEncryptionKey {
    val encryptedKeyBytes = keyEncryptionSupport.encrypt(dataEncryptionKey.keyBytes.toByteArray())
    return KmsClient.EncryptedDataEncryptionKey(ImmutableBytes.fromByteArray(encryptedKeyBytes).toBase64String())
  }
}
