/*
 * Routes secret operations to one of two injected backends and holds no other state. Resolution
 * picks a backend by the Secret subtype: internal secrets are decrypted by the encryption service,
 * and external ones are looked up by the external manager. Encryption, the KMS alias queries and
 * the internal-allowed check all go to the encryption service, while secrets-manager alias listing
 * goes to the external one.
 */
package com.drarara.platform.secrets

import com.drarara.platform.secrets.external.ExternalSecretsManagementService
import com.drarara.platform.secrets.internal.InternalSecretsEncryptionService

/**
 * Default implementation of [SecretsManagementService].
 */
class DefaultSecretsManagementService(
  private val internalSecretsEncryptionService: InternalSecretsEncryptionService,
  private val externalSecretsManagementService: ExternalSecretsManagementService
) : SecretsManagementService {
  override fun resolveSecretData(context: SecretContext, secret: Secret): PlaintextSecret {
    // The when covers every subtype of the sealed Secret, so adding a subtype breaks compilation
    // here until it is handled; the external path passes only the usage and drops
    // additionalContext.
    return when (secret) {
      is Secret.Internal ->
        internalSecretsEncryptionService.decrypt(context = context, secret = secret)
      is Secret.External ->
        externalSecretsManagementService.resolveSecret(
          secretUsage = context.usage,
          secret = secret
        )
    }
  }

  override fun encryptSecretData(
    context: SecretContext,
    plaintextSecret: PlaintextSecret
  ): Secret.Internal {
    // Encryption always yields an internal secret, because external secrets are never created
    // through this service.
    return internalSecretsEncryptionService.encrypt(
      context = context,
      plaintextSecret = plaintextSecret
    )
  }

  override fun listRegisteredKmsAliases(): Set<String> {
    return internalSecretsEncryptionService.listRegisteredKmsAliases()
  }

  override fun getCurrentKmsAlias(): String {
    return internalSecretsEncryptionService.getCurrentKmsAlias()
  }

  override fun isEncryptionSecured(kmsAlias: String): Boolean {
    return internalSecretsEncryptionService.isEncryptionSecured(kmsAlias = kmsAlias)
  }

  override fun isInternalSecretsAllowed(secretUsage: SecretUsage): Boolean {
    // Whether internal secrets are allowed is answered by whether encryption is allowed for that
    // usage.
    return internalSecretsEncryptionService.isEncryptionAllowed(secretUsage = secretUsage)
  }

  override fun listSecretsManagerAliases(secretUsage: SecretUsage): Set<String> {
    return externalSecretsManagementService.listAllowedSecretsManagerAliases(
      secretUsage = secretUsage
    )
  }
}
