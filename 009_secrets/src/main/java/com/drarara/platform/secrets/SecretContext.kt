package com.drarara.platform.secrets

/**
 * Secret context used for encryption and decryption.
 *
 * /!\ This is exposed publicly as part of [SecretsManagementService]'s methods. Changes to this API
 * should be considered as breaking changes if they cannot decrypt secrets generated with an older
 * context.
 */
data class SecretContext
@JvmOverloads
constructor(val usage: SecretUsage, val additionalContext: String? = null) {

  fun toAdditionalAuthenticatedData(): ByteArray {
    val prefix = usage.usageName

    // Usage name followed by the additional context, if any, as UTF-8 bytes.
    return "${prefix}${additionalContext.orEmpty()}".toByteArray(Charsets.UTF_8)
  }
}
