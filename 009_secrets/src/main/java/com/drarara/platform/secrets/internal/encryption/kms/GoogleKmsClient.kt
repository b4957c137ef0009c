package com.drarara.platform.secrets.internal.encryption.kms

import com.google.cloud.kms.v1.KeyManagementServiceClient
import com.google.cloud.kms.v1.KeyManagementServiceSettings
import com.drarara.platform.config.ConfigurationSource
import com.drarara.platform.secrets.config.google.GoogleClientConfigurationSupport
import com.drarara.platform.secrets.internal.encryption.ImmutableBytes

/**
 * A KMS backed by Google Cloud KMS: data keys are generated here and encrypted by the symmetric
 * key [keyName], which decrypts them with whichever of its versions encrypted them.
 *
 * ----
 * type=GCP
 * keyname=projects/p/locations/l/keyRings/r/cryptoKeys/k
 * ----
 * plus the settings of [GoogleClientConfigurationSupport].
 */
class GoogleKmsClient(private val googleKms: KeyManagementServiceClient, private val keyName: String) : KmsClient {

  companion object {
    private const val CFG_KEYNAME = "keyname"

    @JvmStatic
    fun fromConfigurationSource(configurationSource: ConfigurationSource): GoogleKmsClient {
      val settings = with(GoogleClientConfigurationSupport) {
        KeyManagementServiceSettings.newBuilder().configureFromConfigurationSource(configurationSource)
      }.build()
      return GoogleKmsClient(KeyManagementServiceClient.create(settings), configurationSource.getRequiredProperty(CFG_KEYNAME))
    }
  }

  override fun decryptDataEncryptionKey(encryptedDataEncryptionKey: KmsClient.EncryptedDataEncryptionKey): KmsClient.DataEncryptionKey {
    val kekIdAndEncryptedDek = KekIdAndEncryptedDekBytes.fromEncryptedDataEncryptionKey(encryptedDataEncryptionKey)
    val response = googleKms.decrypt(kekIdAndEncryptedDek.keyId, kekIdAndEncryptedDek.encryptedKeyBytes.toByteString())
    return KmsClient.DataEncryptionKey(ImmutableBytes.fromByteString(response.plaintext))
  }

  override fun encryptDataEncryptionKey(dataEncryptionKey: KmsClient.DataEncryptionKey): KmsClient.EncryptedDataEncryptionKey {
    val response = googleKms.encrypt(keyName, dataEncryptionKey.keyBytes.toByteString())
    // decrypt takes the key, not the version that encrypted
    return KekIdAndEncryptedDekBytes(keyName, ImmutableBytes.fromByteString(response.ciphertext)).toEncryptedDataEncryptionKey()
  }
}
