/*
 * Encrypts data with envelope encryption. Each encrypt asks the current KMS client for a fresh
 * data key, encrypts the bytes with it through AesGcmEncryptionSupport, and stores the KMS-wrapped
 * key beside the Base64 ciphertext under the KMS alias. Decrypt and rewrap look up the client by
 * the alias recorded in the data, so every alias used to encrypt must stay registered. The
 * companion builds the client map and current alias from configuration and always adds an
 * "insecure" client. The constructor rejects a current alias that is not in the map.
 */
package com.drarara.platform.secrets.internal.encryption

import com.google.common.io.BaseEncoding
import com.drarara.platform.config.ConfigurationSource
import com.drarara.platform.secrets.internal.encryption.kms.AwsKmsClient
import com.drarara.platform.secrets.internal.encryption.kms.AzureKmsClient
import com.drarara.platform.secrets.internal.encryption.kms.GoogleKmsClient
import com.drarara.platform.secrets.internal.encryption.kms.InsecureKms
import com.drarara.platform.secrets.internal.encryption.kms.KmsClient
import com.drarara.platform.secrets.internal.encryption.kms.LocalKms
import org.slf4j.LoggerFactory

/**
 * kmsClients maps alias to client and is only read here, never changed. current names the client
 * used for encrypt and as the rewrap target.
 */
class DefaultDataEncryptionService(
  private val kmsClients: Map<String, KmsClient>,
  val current: String
) : DataEncryptionService {

  companion object {
    private const val CFG_CURRENT = "current"
    private const val CFG_TYPE = "type"
    private const val CFG_TYPE_VALUE_LOCAL = "LOCAL"
    private const val CFG_TYPE_VALUE_AWS = "AWS"
    private const val CFG_TYPE_VALUE_AZURE = "AZURE"
    private const val CFG_TYPE_VALUE_GCP = "GCP"

    /**
     * Top-level configuration segments with these names are not treated as KMS declarations:
     * "current" is a plain property, and "insecure" is supplied in code.
     */
    private val reservedKmsAliases = setOf(CFG_CURRENT, "insecure")

    private val logger = LoggerFactory.getLogger(DefaultDataEncryptionService::class.java)

    /**
     * Builds a service whose single client, InsecureKms, is also the current one under alias
     * "insecure".
     */
    fun insecureOnly() = DefaultDataEncryptionService(mapOf("insecure" to InsecureKms.instance), "insecure")

    @JvmStatic
    fun fromConfigurationSource(encryptionConfigSource: ConfigurationSource): DefaultDataEncryptionService {
      // Each remaining first segment names one KMS, configured by the properties under that
      // segment; for example, segments {current, aws1, gcp1} give aliases {aws1, gcp1}.
      val configuredKmsAliases = (encryptionConfigSource.firstSegments - reservedKmsAliases)
      val declaredKmsClients =
        configuredKmsAliases.associateWith { kmsAlias ->
          val kmsClientConfig = encryptionConfigSource.afterSegment(kmsAlias)
          createClientFromKmsClientConfig(kmsClientConfig)
        }

      // The insecure client is added after the declared ones, and the reserved set keeps any
      // declared alias from being "insecure", so nothing is overwritten.
      val kmsClients = declaredKmsClients + mapOf("insecure" to InsecureKms.instance)
      // Example: with aliases {aws1, gcp1} and no "current" property, getRequiredProperty fails;
      // with only {aws1}, aws1 is current. In the multi-KMS case the configured value is
      // lowercased before use.
      val currentAlias = when (configuredKmsAliases.size) {
        // no kms are configured: Default to InsecureKms
        0 -> "insecure"
        // exactly one kms is configured : it is the current one unless current is set
        1 -> encryptionConfigSource.getProperty(CFG_CURRENT) ?: configuredKmsAliases.first()
        // More than one kms is configured : current is mandatory
        else -> encryptionConfigSource.getRequiredProperty(CFG_CURRENT).lowercase()
      }
      // Every client, the insecure one included, goes through a round-trip check before
      // construction; an unknown current alias is then rejected by the init block.
      val functionalKmsClients = filterBrokenKms(kmsClients)
      return DefaultDataEncryptionService(functionalKmsClients, currentAlias)
    }

    private fun filterBrokenKms(kmsClients: Map<String, KmsClient>): Map<String, KmsClient> {
      // Only a RuntimeException from the check is caught and logged with its alias and cause; any
      // other Throwable propagates out of fromConfigurationSource.
      return kmsClients.filter { (alias, kmsClient) ->
        try {
          checkFunctional(kmsClient)
          true
        } catch (e: RuntimeException) {
          logger.error(
            "KMS [$alias] does not work properly it will be removed from registered kms. This can cause issues when decrypting data encrypted previously.",
            e
          )
          false
        }
      }
    }

    /**
     * Exercises generate, unwrap and re-wrap of a data key on the client, so any exception the
     * client raises in one of these steps reaches the caller.
     */
    private fun checkFunctional(kmsClient: KmsClient) {
      // check encrypt/decrypt support
      val dek = kmsClient.generateDataEncryptionKey()
      val decrypted = kmsClient.decryptDataEncryptionKey(dek.encryptedDataEncryptionKey)
      kmsClient.encryptDataEncryptionKey(decrypted)
    }


    private fun createClientFromKmsClientConfig(kmsClientConfig: ConfigurationSource): KmsClient {
      // A missing type property fails here. The type is matched case-insensitively, so "aws" and
      // "AWS" both select AwsKmsClient.
      val kmsType = kmsClientConfig.getRequiredProperty(CFG_TYPE)
      return when (kmsType.uppercase()) {
        CFG_TYPE_VALUE_AWS -> AwsKmsClient.fromConfigurationSource(kmsClientConfig)
        CFG_TYPE_VALUE_GCP -> GoogleKmsClient.fromConfigurationSource(kmsClientConfig)
        CFG_TYPE_VALUE_AZURE -> AzureKmsClient.fromConfigurationSource(kmsClientConfig)
        CFG_TYPE_VALUE_LOCAL -> LocalKms.fromConfigurationSource(kmsClientConfig)
        else -> throw IllegalArgumentException("Unknown KMS type [$kmsType]")
      }
    }
  }

  init {
    // Ensures that encrypt and rewrap can resolve the current client from the map given at
    // construction.
    require(kmsClients.containsKey(current)) { "current kms [$current] is not registered kms alias." }
  }

  override fun getCurrentKmsAlias(): String = current

  override fun encrypt(cleartextData: PlaintextData, additionalAuthenticatedData: ByteArray?): EncryptedData {
    // A new data key is requested on every call, so two encryptions of the same plaintext carry
    // different wrapped keys; the unwrapped key is used only within this call.
    val dataKey = kmsClient(current).generateDataEncryptionKey()
    val encryptedDataBytes =
      AesGcmEncryptionSupport(dataKey.dataEncryptionKey.toSecretKey()).encrypt(
        cleartextData.bytes.toByteArray(),
        additionalAuthenticatedData
      )
    // The ciphertext bytes become Base64 text so that EncryptedData can hold them as a String.
    val base64EncryptedData = BaseEncoding.base64().encode(encryptedDataBytes)
    return EncryptedData(current, dataKey.encryptedDataEncryptionKey, base64EncryptedData)
  }

  override fun decrypt(encryptedData: EncryptedData, additionalAuthenticatedData: ByteArray?): PlaintextData {
    // Checked before kmsClient to give a message naming the missing alias; both paths throw
    // IllegalArgumentException.
    if (!kmsClients.containsKey(encryptedData.kmsAlias)) {
      throw IllegalArgumentException("Cannot decrypt data. Decrypt requires KMS with Alias [${encryptedData.kmsAlias}] which is missing.")
    }
    val kmsClient = kmsClient(encryptedData.kmsAlias)
    // The wrapped key is unwrapped by the client registered under the stored alias, which is why
    // the alias travels with the data.
    val dataKey = kmsClient.decryptDataEncryptionKey(encryptedData.encryptedDataEncryptionKey)
    val support = AesGcmEncryptionSupport(dataKey.toSecretKey())
    val decryptedData = support.decrypt(BaseEncoding.base64().decode(encryptedData.encryptedData), additionalAuthenticatedData)
    return PlaintextData(ImmutableBytes.fromByteArray(decryptedData))
  }

  private fun kmsClient(kmsAlias: String): KmsClient {
    require(kmsClients.containsKey(kmsAlias)) { "[$kmsAlias] is not a registered Kms Alias." }
    return kmsClients.getValue(kmsAlias)
  }

  /**
   * Only the data key is rewrapped under the current KMS, and the Base64 ciphertext is copied
   * unchanged. Example: data tagged aws1, with gcp1 current, comes back tagged gcp1 with the same
   * encryptedData.
   */
  override fun rewrap(encryptedData: EncryptedData): EncryptedData {
    if (!kmsClients.containsKey(encryptedData.kmsAlias)) {
      throw IllegalArgumentException(
        "Cannot decrypt data. Decrypt requires a Kms Alias kms [${encryptedData.kmsAlias}] which is not registered"
      )
    }
    val originalKmsClient = kmsClient(encryptedData.kmsAlias)
    val originalDek = originalKmsClient.decryptDataEncryptionKey(encryptedData.encryptedDataEncryptionKey)
    val rewrapedKey = kmsClient(current).encryptDataEncryptionKey(originalDek)
    return EncryptedData(current, rewrapedKey, encryptedData.encryptedData)
  }

  /**
   * An unregistered alias throws IllegalArgumentException from kmsClient rather than returning
   * false.
   */
  override fun isUsingSecuredEncryption(kmsAlias: String) = kmsClient(kmsAlias) !is InsecureKms
  override fun listRegisteredKmsAliases(): Set<String> {
    // When built from configuration, the set includes "insecure" in addition to the configured
    // aliases.
    return kmsClients.keys
  }
}
