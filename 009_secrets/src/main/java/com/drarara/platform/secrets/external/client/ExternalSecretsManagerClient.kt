/*
 * Common contract for the cloud-specific clients: fetch a secret by name, optionally narrowed to
 * one JSON property, as a PlaintextSecret.
 */
package com.drarara.platform.secrets.external.client

import com.drarara.platform.secrets.PlaintextSecret
import com.drarara.platform.secrets.external.ExternalSecretResolutionException

interface ExternalSecretsManagerClient {
    @Throws(ExternalSecretResolutionException::class)
    fun resolveSecret(secretName: String, secretProperty: String? = null): PlaintextSecret
}
