/*
 * Reports that a named secret could not be found, optionally wrapping the cause.
 */
package com.drarara.platform.secrets.external

class SecretNotFoundException(
    secretName: String,
    cause: Exception? = null
) : ExternalSecretResolutionException(
    "Secret $secretName cannot be found.",
    cause
)
