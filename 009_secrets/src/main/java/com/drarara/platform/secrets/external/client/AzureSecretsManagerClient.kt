/*
 * Resolves secrets from Azure Key Vault. fromConfigurationSource assembles a SecretClient from a
 * credential, the required vault URL and an HTTP client, all taken from the configuration.
 * resolveSecret reads the secret's value, extracts one JSON property from it when one is named,
 * and wraps the result in a PlaintextSecret.
 */
package com.drarara.platform.secrets.external.client

import com.azure.core.exception.ResourceNotFoundException
import com.azure.security.keyvault.secrets.SecretClient
import com.azure.security.keyvault.secrets.SecretClientBuilder
import com.drarara.platform.config.ConfigurationSource
import com.drarara.platform.secrets.PlaintextSecret
import com.drarara.platform.secrets.config.azure.AzureClientConfigurationSupport
import com.drarara.platform.secrets.external.ExternalSecretResolutionException
import com.drarara.platform.secrets.external.SecretNotFoundException

internal class AzureSecretsManagerClient(
    private val secretClient: SecretClient
) : ExternalSecretsManagerClient {

    override fun resolveSecret(secretName: String, secretProperty: String?): PlaintextSecret {
        val secretValue = try {
            secretClient.getSecret(secretName)
        } catch (e: ResourceNotFoundException) {
            throw SecretNotFoundException(secretName, e)
        } catch (e: Exception) {
            throw ExternalSecretResolutionException("Azure sdk raised an error while resolving $secretName:", e)
        }.value
        val secretResolutionResult = if (secretProperty != null) {
            SecretManagerClientSupport.extractSecretJsonProperty(secretName, secretValue, secretProperty)
        } else {
            secretValue
        }
        return PlaintextSecret.fromString(secretResolutionResult)
    }


    internal companion object {

        private const val CFG_VAULTURL = "vaulturl"

        fun fromConfigurationSource(configurationSource: ConfigurationSource): AzureSecretsManagerClient {

            val credential = AzureClientConfigurationSupport.createAzureCredential(configurationSource)
            // Unlike the credential and HTTP settings, the vault URL is read as a required
            // property.
            val vaultUrl = configurationSource.getRequiredProperty(CFG_VAULTURL)

            val secretClient = SecretClientBuilder().vaultUrl(vaultUrl).credential(credential)
                .httpClient(AzureClientConfigurationSupport.createHttpClient(configurationSource)).buildClient()

            return AzureSecretsManagerClient(secretClient)
        }
    }
}
