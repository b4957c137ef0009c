/*
 * Routes secret resolution to one of several configured external secrets manager clients, each
 * keyed by an alias and wrapped with a per-usage policy saying which secret names it may serve.
 * The companion builds the alias map from configuration under the xdm.secrets.external prefix. For
 * each alias it picks a provider client from its type setting and a policy from its allowed
 * settings. On lookup, the service finds the wrapper by alias; the wrapper resolves the
 * AllowedSecrets for the usage and only then calls the client. The alias map is fixed at
 * construction and only read afterwards.
 */
package com.drarara.platform.secrets.external

import com.drarara.platform.config.ConfigurationSource
import com.drarara.platform.secrets.PlaintextSecret
import com.drarara.platform.secrets.Secret
import com.drarara.platform.secrets.SecretUsage
import com.drarara.platform.secrets.external.client.AwsSecretsManagerClient
import com.drarara.platform.secrets.external.client.AzureSecretsManagerClient
import com.drarara.platform.secrets.external.client.ExternalSecretsManagerClient
import com.drarara.platform.secrets.external.client.GoogleSecretsManagerClient
import com.drarara.platform.secrets.support.SecretUsageValueMapping

class DefaultExternalSecretsManagementService(
    private val secretsManagers: Map<String, SecuredExternalSecretsManagerClient>
) : ExternalSecretsManagementService {

    /**
     * An alias is listed unless its policy for this usage is exactly False; a regex policy counts
     * as allowed even when it would match no name.
     */
    override fun listAllowedSecretsManagerAliases(secretUsage: SecretUsage): Set<String> {
        return secretsManagers
                .filterValues { it.isAllowedForUsage(secretUsage) }
            .keys
    }

    override fun resolveSecret(
        secretUsage: SecretUsage,
        secret: Secret.External
    ): PlaintextSecret {
        // getValue throws NoSuchElementException for an alias that is not configured; the name
        // check against the usage policy happens inside the wrapper, not here.
        val secretsManager = secretsManagers.getValue(secret.secretsManagerAlias)
        return secretsManager.resolveSecret(secretUsage, secret)
    }

    data class AllowedSecretsPerUSage(val secretUsageMap: SecretUsageValueMapping<AllowedSecrets>) {
        fun getAllowedSecrets(secretUsage: SecretUsage): AllowedSecrets = secretUsageMap.resolveValue(secretUsage)

        companion object {
            // Allows every secret name for every usage, as a single value with no per-usage
            // variation.
            val GLOBALLY_ALLOWED = AllowedSecretsPerUSage(SecretUsageValueMapping.singleValue(AllowedSecrets.True))
        }
    }

    sealed class AllowedSecrets {
        abstract fun isSecretAllowed(secretName: String): Boolean

        object True: AllowedSecrets() {
            override fun isSecretAllowed(secretName: String): Boolean = true
        }

        object False: AllowedSecrets() {
            override fun isSecretAllowed(secretName: String): Boolean = false

        }

        data class MatchingRegex(private val regexPattern: String): AllowedSecrets() {
            /**
             * matches requires the whole name to fit the pattern: prod-.* accepts prod-db but not
             * x-prod-db. The pattern is compiled again on each call.
             */
            override fun isSecretAllowed(secretName: String): Boolean = regexPattern.toRegex().matches(secretName)
        }

        companion object {
            /**
             * Matching is case-insensitive, so true, TRUE or True give True and false gives False;
             * any other text is kept as a regex pattern.
             */
            fun fromString(str: String): AllowedSecrets {
                return when(str.uppercase()) {
                    "TRUE" -> True
                    "FALSE" -> False
                    else -> MatchingRegex(str)
                }
            }
        }
    }

    data class SecuredExternalSecretsManagerClient(
        val client: ExternalSecretsManagerClient,
        val allowedSecretsPerUSage: AllowedSecretsPerUSage
    ) {
        fun isAllowedForUsage(secretUsage: SecretUsage) = allowedSecretsPerUSage.getAllowedSecrets(secretUsage) !is AllowedSecrets.False

        fun resolveSecret(secretUsage: SecretUsage, secret: Secret.External): PlaintextSecret {
            // A False policy makes isSecretAllowed return false, so this one check also rejects
            // managers that listAllowedSecretsManagerAliases leaves out for the usage.
            val allowedSecrets = allowedSecretsPerUSage.getAllowedSecrets(secretUsage)
            if (allowedSecrets.isSecretAllowed(secret.secretName)) {
                return client.resolveSecret(secret.secretName, secret.secretProperty)
            } else {
                throw SecretNotAllowedForUsageException(secretUsage, secret)
            }
        }
    }

    companion object {

        private const val CFG_PREFIX = "xdm.secrets.external"

        private const val CFG_TYPE = "type"

        private const val CFG_VALUE_TYPE_AWS = "AWS"
        private const val CFG_VALUE_TYPE_AZURE = "AZURE"
        private const val CFG_VALUE_TYPE_GCP = "GCP"
        private const val CFG_VALUE_HASHICORP = "HASHICORP"

        private const val CFG_ALLOWED = "allowed"

        @JvmStatic
        fun fromConfigurationSource(rootConfig: ConfigurationSource): DefaultExternalSecretsManagementService {
            val clients = createClientsFromConfigurationSource(rootConfig)
            return DefaultExternalSecretsManagementService(clients)
        }

        /**
         * clientFactory defaults to the type-based builder below and can be replaced to build the
         * entries without the provider clients. Each alias becomes one map entry; if an alias were
         * repeated, toMap would keep the last one.
         */
        fun createClientsFromConfigurationSource(
            rootConfig: ConfigurationSource,
            clientFactory: (secretsManagerClientConfig: ConfigurationSource) -> ExternalSecretsManagerClient = DefaultExternalSecretsManagementService.Companion::createClientFromSecretsManagerClientConfig
        ): Map<String, SecuredExternalSecretsManagerClient> {
            val secretsManagerConfig = rootConfig.afterSegment(CFG_PREFIX)
            val configuredSecretsManagersAliases = secretsManagerConfig.firstSegments
            return configuredSecretsManagersAliases.map { secretsManagerAlias ->
                val secretsManagerClientConfig = secretsManagerConfig.afterSegment(secretsManagerAlias)
                // Parses the allowed settings of this alias with fromString, passing True as the
                // root default value.
                val allowedSecretsPerUsage = AllowedSecretsPerUSage(
                    SecretUsageValueMapping.fromConfigurationSource(
                        secretsManagerClientConfig,
                        CFG_ALLOWED,
                        AllowedSecrets.Companion::fromString,
                        rootDefaultValue = AllowedSecrets.True
                    )
                )
                val externalSecretsManagerClient = clientFactory.invoke(secretsManagerClientConfig)
                secretsManagerAlias to SecuredExternalSecretsManagerClient(externalSecretsManagerClient, allowedSecretsPerUsage)
            }.toMap()
        }

        private fun createClientFromSecretsManagerClientConfig(secretsManagerClientConfig: ConfigurationSource): ExternalSecretsManagerClient {
            // The type is matched case-insensitively, so aws or Aws selects the AWS client; any
            // type not listed here throws IllegalArgumentException.
            val secretsManagerType = secretsManagerClientConfig.getRequiredProperty(CFG_TYPE)
            return when(secretsManagerType.uppercase()) {
                CFG_VALUE_HASHICORP -> TODO("Support Hashicorp as Secret Manager")
                CFG_VALUE_TYPE_AWS -> AwsSecretsManagerClient.fromConfigurationSource(secretsManagerClientConfig)
                CFG_VALUE_TYPE_GCP -> GoogleSecretsManagerClient.fromConfigurationSource(secretsManagerClientConfig)
                CFG_VALUE_TYPE_AZURE -> AzureSecretsManagerClient.fromConfigurationSource(secretsManagerClientConfig)
                else -> throw IllegalArgumentException("Unknown KMS type $secretsManagerType")
            }
        }

    }

}
