package com.drarara.platform.secrets.internal.encryption

/** Data in clear, as given to and returned by a [DataEncryptionService]. */
data class PlaintextData(val bytes: ImmutableBytes) {
  /** Redacted, so the data is not exposed in logs. */
  override fun toString(): String = "PlaintextData(********)"
}
