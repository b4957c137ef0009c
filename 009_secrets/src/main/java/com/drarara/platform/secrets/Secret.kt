package com.drarara.platform.secrets

import com.drarara.platform.secrets.internal.encryption.EncryptedData
import com.drarara.platform.secrets.json.secretObjectMapper

/**
 * Represent a secret at rest.
 *
 * This is not a secret itself. Resolving it yields a [PlaintextSecret].
 * - [Internal] secrets represent an encrypted blob.
 * - [External] secrets represent an external secret stored in a secret manager and identified by a
 *   secret spec.
 *
 * String representation is json serialized.
 */
sealed class Secret {
  data class Internal(val encryptedData: EncryptedData) : Secret() {
    val kmsAlias: String
      get() = encryptedData.kmsAlias

    override fun toString(): String = super.toString()
  }

  data class External
  @JvmOverloads
  constructor(
    val secretsManagerAlias: String,
    val secretName: String,
    val secretProperty: String? = null
  ) : Secret() {
    override fun toString(): String = super.toString()
  }

  companion object {
    @JvmStatic
    fun fromString(str: String): Secret {
      try {
        val mapper = secretObjectMapper()
        return mapper.readValue(str, Secret::class.java)
      } catch (e: Exception) {
        throw IllegalArgumentException("Invalid string representation", e)
      }
    }
  }

  override fun toString(): String {
    val mapper = secretObjectMapper()
    return mapper.writeValueAsString(this)
  }

  /**
   * If [this] is an [Internal], returns [this] with the underlying secret re-encrypted with the
   * given [reEncryptContext].
   *
   * If [this] is an [External], returns [this] without any change.
   */
  fun reEncrypt(
    secretsManagementService: SecretsManagementService,
    secretContext: SecretContext,
    reEncryptContext: SecretContext = secretContext
  ): Secret {
    return when (this) {
      is External -> this
      is Internal -> {
        val plaintextSecret =
          secretsManagementService.resolveSecretData(
            context = secretContext,
            secret = this,
          )
        secretsManagementService.encryptSecretData(
          context = reEncryptContext,
          plaintextSecret = plaintextSecret
        )
      }
    }
  }
}
