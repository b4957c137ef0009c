package com.drarara.platform.secrets

import com.drarara.platform.secrets.internal.encryption.ImmutableBytes
import com.drarara.platform.secrets.internal.encryption.PlaintextData

/**
 * A sensitive byte array, stored as an [ImmutableBytes] instance.
 *
 * Use [fromByteArray] to create an instance from a byte array.
 */
data class PlaintextSecret(val bytes: ImmutableBytes) {
  companion object {
    /** Create a [PlaintextSecret] from a [String]. */
    @JvmStatic
    fun fromString(string: String): PlaintextSecret {
      return PlaintextSecret(bytes = ImmutableBytes.fromStringBytes(string, Charsets.UTF_8))
    }

    /** Create a [PlaintextSecret] from a [ByteArray]. */
    @JvmStatic
    fun fromByteArray(byteArray: ByteArray): PlaintextSecret {
      return PlaintextSecret(bytes = ImmutableBytes.fromByteArray(byteArray = byteArray))
    }

    /**
     * Create a [PlaintextSecret] from a [PlaintextData]. The underlying [ImmutableBytes] instance
     * will be reused.
     */
    @JvmStatic
    fun fromPlaintextData(plaintextData: PlaintextData): PlaintextSecret {
      return PlaintextSecret(bytes = plaintextData.bytes)
    }
  }

  /** Redacted, so the secret is not exposed; use [toUnredactedString] to read it. */
  @Deprecated("Use toUnredactedString() instead", ReplaceWith("toUnredactedString()"))
  override fun toString(): String {
    return "********"
  }

  /** Return an unredacted string representation of the secret. */
  fun toUnredactedString(): String {
    return bytes.toString(Charsets.UTF_8)
  }

  /** Convert the [PlaintextSecret] to a [ByteArray]. */
  fun toByteArray(): ByteArray {
    return bytes.toByteArray()
  }

  fun toPlaintextData(): PlaintextData {
    return PlaintextData(bytes = bytes)
  }
}
