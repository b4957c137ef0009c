/*
 * Holds one encrypted value as the KMS alias, the wrapped data key and the Base64 ciphertext. It
 * converts to and from a single colon-separated string whose last two fields are Base64-encoded
 * once more.
 */
package com.drarara.platform.secrets.internal.encryption

import com.drarara.platform.secrets.internal.encryption.kms.KmsClient
import java.util.Base64

data class EncryptedData(
  val kmsAlias: String,
  val encryptedDataEncryptionKey: KmsClient.EncryptedDataEncryptionKey,
  val encryptedData: String
) {
  companion object {
    private const val SEPARATOR = ":"

    @JvmStatic
    fun fromString(encryptedData: String): EncryptedData {
      // Base64 output never contains a colon, and the alias may not hold one, so a string produced
      // by toString splits into exactly three parts.
      val parts = encryptedData.split(SEPARATOR)
      if (parts.size != 3) {
        throw IllegalArgumentException("Invalid format for encryptedData")
      }
      return EncryptedData(
        parts[0],
        KmsClient.EncryptedDataEncryptionKey(base64DecodeStr(parts[1])),
        base64DecodeStr(parts[2])
      )
    }

    private fun base64EncodeStr(str: String) : String {
      val encoder = Base64.getEncoder()
      return encoder.encodeToString(str.toByteArray())
    }

    private fun base64DecodeStr(str: String) : String {
      return String(Base64.getDecoder().decode(str))
    }
  }

  init {
    // This rule keeps toString output parseable by fromString.
    require(!kmsAlias.contains(SEPARATOR)) { "kmsAlias should not contain $SEPARATOR" }
  }

  override fun toString(): String {
    return "$kmsAlias$SEPARATOR${base64EncodeStr(encryptedDataEncryptionKey.encryptedDataKey)}$SEPARATOR${base64EncodeStr(encryptedData)}"
  }
}
