package com.drarara.platform.secrets.external

import com.drarara.platform.secrets.PlaintextSecret
import com.drarara.platform.secrets.Secret
import com.drarara.platform.secrets.SecretUsage

/**
 * Resolves secrets stored in external Secrets Managers.
 *
 * In each use case, implementations of this interface apply specific policies about which Secrets Manager is allowed to
 * store a given secret, and which secrets are allowed to be used for a given use case.
 */
interface ExternalSecretsManagementService {

    /**
     * Lists aliases of secrets managers that are allowed to store secrets used in [secretUsage].
     */
    fun listAllowedSecretsManagerAliases(secretUsage: SecretUsage): Set<String>

    /**
     * Resolves an external secret, or throws an [ExternalSecretResolutionException].
     *
     * Implementation MUST ensure the following, or throw an appropriate exception:
     * - the [secret]'s secrets manager is allowed for the use case, as per [listAllowedSecretsManagerAliases].
     * - the [secret] is allowed to be used for the given use case
     */
    fun resolveSecret(secretUsage: SecretUsage, secret: Secret.External): PlaintextSecret

}
