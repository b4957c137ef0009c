package com.drarara.platform.secrets.internal.encryption.kms

import com.azure.security.keyvault.keys.cryptography.CryptographyClient
import com.azure.security.keyvault.keys.cryptography.CryptographyClientBuilder
import com.azure.security.keyvault.keys.cryptography.models.KeyWrapAlgorithm
import com.drarara.platform.config.ConfigurationSource
import com.drarara.platform.secrets.config.azure.AzureClientConfigurationSupport
import com.drarara.platform.secrets.internal.encryption.ImmutableBytes
import java.util.concurrent.ConcurrentHashMap

/**
 * A KMS backed by an Azure Key Vault RSA key: data keys are generated here and wrapped by the key
 * [keyId] with RSA-OAEP-256. A wrapped key keeps the id of the key version that wrapped it, and is
 * unwrapped by that version.
 *
 * ----
 * type=AZURE
 * keyid=https://myvault.vault.azure.net/keys/mykey   # key identifier, with or without version
 * ----
 * plus the settings of [AzureClientConfigurationSupport].
 */
class AzureKmsClient(private val keyId: String, private val cryptographyClientFactory: (String) -> CryptographyClient) : KmsClient {

  private val cryptographyClients = ConcurrentHashMap<String, CryptographyClient>()

  companion object {
    private const val CFG_KEYID = "keyid"
    private val WRAP_ALGORITHM = KeyWrapAlgorithm.RSA_OAEP_256

    @JvmStatic
    fun fromConfigurationSource(configurationSource: ConfigurationSource): AzureKmsClient {
      val credential = AzureClientConfigurationSupport.createAzureCredential(configurationSource)
      val httpClient = AzureClientConfigurationSupport.createHttpClient(configurationSource)
      return AzureKmsClient(configurationSource.getRequiredProperty(CFG_KEYID)) { keyId ->
        CryptographyClientBuilder().keyIdentifier(keyId).credential(credential).httpClient(httpClient).buildClient()
      }
    }
  }

  private fun cryptographyClient(keyId: String) = cryptographyClients.computeIfAbsent(keyId, cryptographyClientFactory)

  override fun decryptDataEncryptionKey(encryptedDataEncryptionKey: KmsClient.EncryptedDataEncryptionKey): KmsClient.DataEncryptionKey {
    val kekIdAndEncryptedDek = KekIdAndEncryptedDekBytes.fromEncryptedDataEncryptionKey(encryptedDataEncryptionKey)
    val unwrapResult = cryptographyClient(kekIdAndEncryptedDek.keyId).unwrapKey(WRAP_ALGORITHM, kekIdAndEncryptedDek.encryptedKeyBytes.toByteArray())
    return KmsClient.DataEncryptionKey(ImmutableBytes.fromByteArray(unwrapResult.key))
  }

  override fun encryptDataEncryptionKey(dataEncryptionKey: KmsClient.DataEncryptionKey): KmsClient.EncryptedDataEncryptionKey {
    val wrapResult = cryptographyClient(keyId).wrapKey(WRAP_ALGORITHM, dataEncryptionKey.keyBytes.toByteArray())
    return KekIdAndEncryptedDekBytes(wrapResult.keyId, ImmutableBytes.fromByteArray(wrapResult.encryptedKey)).toEncryptedDataEncryptionKey()
  }
}
