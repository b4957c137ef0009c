/*
 * Connects the KMS interface to AWS KMS, where the AWS key named by keyid wraps every data key
 * this client creates or encrypts. generateDataEncryptionKey makes one AWS call that returns both
 * the clear key and its wrapped form. encryptDataEncryptionKey wraps a key that already exists. In
 * both cases the wrapped bytes are stored with the key id that AWS reported, packed by
 * KekIdAndEncryptedDekBytes. decryptDataEncryptionKey unpacks that pair and sends the stored id
 * back to AWS, so it does not depend on the configured keyid.
 */
package com.drarara.platform.secrets.internal.encryption.kms

import com.drarara.platform.config.ConfigurationSource
import com.drarara.platform.secrets.config.aws.AwsClientConfigurationSupport
import com.drarara.platform.secrets.internal.encryption.ImmutableBytes
import software.amazon.awssdk.core.SdkBytes
import software.amazon.awssdk.services.kms.model.DataKeySpec
import software.amazon.awssdk.services.kms.KmsClient as AwsKms

/**
 * A KMS backed by AWS KMS: data keys are generated and wrapped by the AWS key [keyId].
 *
 * ----
 * type=AWS
 * keyid=arn:aws:kms:…:key/…   # id, ARN or alias of the key
 * ----
 * plus the client settings of [AwsClientConfigurationSupport].
 */
class AwsKmsClient(private val awsKms: AwsKms, private val keyId: String) : KmsClient {

  companion object {
    private const val CFG_KEYID = "keyid"

    @JvmStatic
    fun fromConfigurationSource(configurationSource: ConfigurationSource): AwsKmsClient {
      // The support object applies the client settings from the same source to the SDK builder,
      // and build() is called only after that.
      val awsKms = AwsClientConfigurationSupport.configureFromConfigurationSource(AwsKms.builder(), configurationSource).build()
      // keyid is read once, here. Changing it later in the source has no effect on a client that
      // is already built.
      return AwsKmsClient(awsKms, configurationSource.getRequiredProperty(CFG_KEYID))
    }
  }

  override fun generateDataEncryptionKey(): KmsClient.GenerateDekResult {
    // AES_256 asks AWS for a 32-byte key. The single response carries the plaintext and the
    // ciphertextBlob, so no separate encrypt call is needed.
    val response = awsKms.generateDataKey { it.keyId(keyId).keySpec(DataKeySpec.AES_256) }
    return KmsClient.GenerateDekResult(
      KmsClient.DataEncryptionKey(ImmutableBytes.fromByteArray(response.plaintext().asByteArray())),
      KekIdAndEncryptedDekBytes(response.keyId(), ImmutableBytes.fromByteArray(response.ciphertextBlob().asByteArray()))
        .toEncryptedDataEncryptionKey()
    )
  }

  override fun decryptDataEncryptionKey(encryptedDataEncryptionKey: KmsClient.EncryptedDataEncryptionKey): KmsClient.DataEncryptionKey {
    // The key id comes from the stored value, not from this client's keyId. A key wrapped while
    // keyid named another key can still be opened, provided the credentials can use that key.
    val kekIdAndEncryptedDek = KekIdAndEncryptedDekBytes.fromEncryptedDataEncryptionKey(encryptedDataEncryptionKey)
    val response = awsKms.decrypt {
      it.keyId(kekIdAndEncryptedDek.keyId).ciphertextBlob(SdkBytes.fromByteArray(kekIdAndEncryptedDek.encryptedKeyBytes.toByteArray()))
    }
    return KmsClient.DataEncryptionKey(ImmutableBytes.fromByteArray(response.plaintext().asByteArray()))
  }

  override fun encryptDataEncryptionKey(dataEncryptionKey: KmsClient.DataEncryptionKey): KmsClient.EncryptedDataEncryptionKey {
    // The key is always wrapped under the configured keyId, so encrypting a key that was unwrapped
    // elsewhere re-wraps it under the current key.
    val response = awsKms.encrypt { it.keyId(keyId).plaintext(SdkBytes.fromByteArray(dataEncryptionKey.keyBytes.toByteArray())) }
    // The id AWS returns is stored, not the configured string, and decryptDataEncryptionKey later
    // sends exactly this id.
    return KekIdAndEncryptedDekBytes(response.keyId(), ImmutableBytes.fromByteArray(response.ciphertextBlob().asByteArray()))
      .toEncryptedDataEncryptionKey()
  }
}
