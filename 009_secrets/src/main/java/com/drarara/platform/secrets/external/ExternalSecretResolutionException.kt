package com.drarara.platform.secrets.external

/**
 * Superclass for any error occurring while trying to resolve the value of an external secret.
 * Something about the secret prevents its resolution.
 */
open class ExternalSecretResolutionException @JvmOverloads constructor(message: String, cause: Exception? = null)
    : RuntimeException(message, cause)
