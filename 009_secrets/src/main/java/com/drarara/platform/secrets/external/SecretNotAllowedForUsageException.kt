/*
 * Signals that a secret's name fails the policy its secrets manager applies for the given usage.
 */
package com.drarara.platform.secrets.external

import com.drarara.platform.secrets.Secret
import com.drarara.platform.secrets.SecretUsage

class SecretNotAllowedForUsageException(
    secretUsage: SecretUsage,
    secret: Secret.External
) : ExternalSecretResolutionException(
    message = "Secret $secret is not allowed to be used in $secretUsage."
)
