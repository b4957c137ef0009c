/*
 * Resolves secrets from Google Cloud Secret Manager. fromConfigurationSource builds the service
 * client from configuration and fixes a project ID and a version ID. resolveSecret addresses one
 * secret version using those two values plus the secret name, decodes its payload as UTF-8,
 * extracts a JSON property when one is named, and returns a PlaintextSecret. SDK failures are
 * translated into SecretNotFoundException or ExternalSecretResolutionException.
 */
package com.drarara.platform.secrets.external.client

import com.google.api.gax.rpc.NotFoundException
import com.google.cloud.secretmanager.v1.SecretManagerServiceClient
import com.google.cloud.secretmanager.v1.SecretManagerServiceSettings
import com.google.cloud.secretmanager.v1.SecretVersionName
import com.drarara.platform.config.ConfigurationSource
import com.drarara.platform.secrets.PlaintextSecret
import com.drarara.platform.secrets.config.google.GoogleClientConfigurationSupport
import com.drarara.platform.secrets.external.ExternalSecretResolutionException
import com.drarara.platform.secrets.external.SecretNotFoundException

internal class GoogleSecretsManagerClient(
    private val googleClient: SecretManagerServiceClient,
    private val projectId: String,
    private val versionId: String
) : ExternalSecretsManagerClient {

    override fun resolveSecret(secretName: String, secretProperty: String?): PlaintextSecret {
        // For example, project p1, secret db and version latest name the resource
        // projects/p1/secrets/db/versions/latest.
        val secretVersionName = SecretVersionName.newBuilder().setProject(projectId).setSecret(secretName).setSecretVersion(versionId).build()
        val secretValueResponse = try {
            googleClient.accessSecretVersion(secretVersionName)
        } catch (e: Exception) {
            // Only a NotFoundException whose status code is NOT_FOUND counts as a missing secret;
            // everything else, such as a permission error, is wrapped generically.
            if (e is NotFoundException && e.statusCode.code.name == "NOT_FOUND") {
                throw SecretNotFoundException(secretName, e)
            }
            throw ExternalSecretResolutionException("Google sdk raised an error while resolving $secretName:", e)
        }
        val secretValue =  if (secretProperty != null) {
            SecretManagerClientSupport.extractSecretJsonProperty(secretName, secretValueResponse.payload.data.toStringUtf8(), secretProperty)
        } else {
            secretValueResponse.payload.data.toStringUtf8()
        }
        return PlaintextSecret.fromString(secretValue)
    }


    internal companion object {

        private const val CFG_PROJECTID = "projectid"
        private const val CFG_VERSIONID = "versionid"
        /**
         * This is used when no version ID is configured, so each call reads whatever version the
         * service resolves as latest.
         */
        private const val DEFAULT_VERSIONID = "latest"


        fun fromConfigurationSource(configurationSource: ConfigurationSource): GoogleSecretsManagerClient {

            // The with block brings GoogleClientConfigurationSupport's extension
            // configureFromConfigurationSource into scope on the settings builder.
            val clientSettings = with(GoogleClientConfigurationSupport) { SecretManagerServiceSettings.newBuilder().configureFromConfigurationSource(configurationSource) }.build()
            val googleClient = SecretManagerServiceClient.create(clientSettings)

            // The project ID is required, while the version ID falls back to the default above.
            val projectId = configurationSource.getRequiredProperty(CFG_PROJECTID)
            val versionId = configurationSource.getProperty(CFG_VERSIONID, DEFAULT_VERSIONID)

            return GoogleSecretsManagerClient(googleClient, projectId, versionId)
        }
    }
}
