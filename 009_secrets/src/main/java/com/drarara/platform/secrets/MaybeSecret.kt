package com.drarara.platform.secrets

import com.drarara.platform.secrets.json.secretObjectMapper

/**
 * Represents either a non-secure string or a secure [Secret].
 *
 * String representation is json serialized using [secretObjectMapper].
 * Use [fromString] to deserialize a string representation.
 */
sealed class MaybeSecret {
  data class NonSecret(val value: String) : MaybeSecret() {
    override fun toString(): String = super.toString()

    override fun get(): String = value
  }

  data class ActualSecret(val value: Secret) : MaybeSecret() {
    override fun toString(): String = super.toString()

    override fun get(): Secret = value
  }

  @Deprecated("Replace with Is + specific method on subclasses")
  abstract fun get(): Any

  companion object {
    @JvmStatic
    fun fromString(str: String): MaybeSecret {
      try {
        val mapper = secretObjectMapper()
        return mapper.readValue(str, MaybeSecret::class.java)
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
   * Given an [ActualSecret] with a [Secret.Internal], returns a new [MaybeSecret] with a new
   * [ActualSecret] with the same internal secret re-encrypted with [reEncryptContext].
   *
   * If [this] is a [NonSecret] or an [ActualSecret] with a [Secret.External] then returns [this].
   */
  fun reEncrypt(
    secretsManagementService: SecretsManagementService,
    secretContext: SecretContext,
    reEncryptContext: SecretContext = secretContext
  ): MaybeSecret {
    return when (this) {
      is NonSecret -> this
      is ActualSecret ->
        when (this.value) {
          is Secret.External -> this
          is Secret.Internal ->
            ActualSecret(
              value =
                this.value.reEncrypt(
                  secretsManagementService = secretsManagementService,
                  secretContext = secretContext,
                  reEncryptContext = reEncryptContext
                )
            )
        }
    }
  }
}
