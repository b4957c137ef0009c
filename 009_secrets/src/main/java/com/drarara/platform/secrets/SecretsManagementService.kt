package com.drarara.platform.secrets

/**
 * Resolves and creates secrets: internal secrets are encrypted with a KMS, external secrets are
 * read from a secrets manager.
 */
interface SecretsManagementService {

  /** Returns the plaintext of [secret]: decrypted if internal, fetched if external. */
  fun resolveSecretData(context: SecretContext, secret: Secret): PlaintextSecret

  /** Encrypts [plaintextSecret] with the current KMS into an internal secret bound to [context]. */
  fun encryptSecretData(context: SecretContext, plaintextSecret: PlaintextSecret): Secret.Internal

  fun listRegisteredKmsAliases(): Set<String>

  fun getCurrentKmsAlias(): String

  /** Whether the KMS registered under [kmsAlias] protects the data keys (the insecure one does not). */
  fun isEncryptionSecured(kmsAlias: String): Boolean

  fun isInternalSecretsAllowed(secretUsage: SecretUsage): Boolean

  /** Aliases of the secrets managers allowed to hold secrets used for [secretUsage]. */
  fun listSecretsManagerAliases(secretUsage: SecretUsage): Set<String>
}
