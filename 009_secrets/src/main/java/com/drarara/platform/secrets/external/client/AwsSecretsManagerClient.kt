/*
 * Resolves secrets through the AWS Secrets Manager SDK. fromConfigurationSource builds the SDK
 * client and reads an optional version stage. resolveSecret then fetches the secret string and
 * maps SDK errors onto this package's exceptions. When a property is named, it pulls that JSON
 * property out through SecretManagerClientSupport, and it wraps the resulting text in a
 * PlaintextSecret.
 */
package com.drarara.platform.secrets.external.client

import com.drarara.platform.config.ConfigurationSource
import com.drarara.platform.secrets.PlaintextSecret
import com.drarara.platform.secrets.config.aws.AwsClientConfigurationSupport
import com.drarara.platform.secrets.external.ExternalSecretResolutionException
import com.drarara.platform.secrets.external.SecretNotFoundException
import software.amazon.awssdk.services.secretsmanager.SecretsManagerClient
import software.amazon.awssdk.services.secretsmanager.model.GetSecretValueRequest
import software.amazon.awssdk.services.secretsmanager.model.SecretsManagerException

internal class AwsSecretsManagerClient(
        private val awsClient: SecretsManagerClient,
        private val versionStage: String? = null
) : ExternalSecretsManagerClient {

    override fun resolveSecret(secretName: String, secretProperty: String?): PlaintextSecret {
        val request = GetSecretValueRequest.builder().secretId(secretName).apply {
            // When no stage is configured, the request leaves the stage unset, so the service
            // picks its default version.
            if (versionStage != null) {
                versionStage(versionStage)
            }
        }
                .build()
        val secretResponse = try {
            awsClient.getSecretValue(request)
        } catch (e: Exception) {
            // Access denial is reported as a missing secret
            if (e is SecretsManagerException && e.awsErrorDetails().errorCode() == "AccessDeniedException") {
                throw SecretNotFoundException(secretName, e)
            }
            // Every other failure, including exceptions that do not come from the SDK, is wrapped
            // with the original kept as the cause.
            throw ExternalSecretResolutionException("Aws sdk raised an error while resolving $secretName:", e)
        }
        // With a property name, the secret string must be a JSON object that holds that property
        // as text; without one, the whole string is returned unchanged.
        val secretValue = if (secretProperty != null) {
            SecretManagerClientSupport.extractSecretJsonProperty(secretName, secretResponse.secretString(), secretProperty)
        } else {
            secretResponse.secretString()
        }
        return PlaintextSecret.fromString(secretValue)
    }


    companion object {

        private const val CFG_VERSIONSTAGE = "versionstage"

        public fun fromConfigurationSource(configurationSource: ConfigurationSource): AwsSecretsManagerClient {

            val awsClient = AwsClientConfigurationSupport.configureFromConfigurationSource(SecretsManagerClient.builder(), configurationSource)
                    .build()

            // A null result here means requests are sent without any version stage.
            val versionStage = configurationSource.getProperty(CFG_VERSIONSTAGE)

            return AwsSecretsManagerClient(awsClient, versionStage)
        }
    }
}
