/*
 * Gates encryption and decryption of internal secrets by secret usage and hands the cryptography
 * to a DataEncryptionService. Each encrypt or decrypt call first checks the context's usage
 * against the allowed-usages mapping. Only then does it pass the data on, together with additional
 * authenticated data built from the same context on both paths. The companion builds the service
 * from configuration under the xdm.secrets.internal prefix: KMS settings come from its kms segment
 * and allowed usages from the allowed key. It logs a warning when some usage is allowed but the
 * current KMS alias is not using secured encryption.
 */
package com.drarara.platform.secrets.internal

import com.drarara.platform.config.ConfigurationSource
import com.drarara.platform.secrets.PlaintextSecret
import com.drarara.platform.secrets.Secret
import com.drarara.platform.secrets.SecretContext
import com.drarara.platform.secrets.SecretUsage
import com.drarara.platform.secrets.internal.encryption.DataEncryptionService
import com.drarara.platform.secrets.internal.encryption.DefaultDataEncryptionService
import com.drarara.platform.secrets.support.SecretUsageValueMapping
import org.slf4j.LoggerFactory

class DefaultInternalSecretsEncryptionService(
    private val dataEncryptionService: DataEncryptionService,
    private val allowedUsages: AllowedUsages
) : InternalSecretsEncryptionService {

    /**
     * Wraps a per-usage boolean mapping. ALWAYS allows every usage through a single true value,
     * and hasAllowedUsages is false exactly when the mapping reports isAlways(false).
     */
    data class AllowedUsages(val allowedUsages: SecretUsageValueMapping<Boolean>) {
        fun isAllowed(secretUsage: SecretUsage): Boolean = allowedUsages.resolveValue(secretUsage)
        fun hasAllowedUsages() = !allowedUsages.isAlways(false)
        companion object {
            private const val CFG_ALLOWED = "allowed"
            val ALWAYS = AllowedUsages(SecretUsageValueMapping.singleValue(true))
            fun fromConfig(configurationSource: ConfigurationSource) =
                AllowedUsages(
                    SecretUsageValueMapping.fromConfigurationSource(
                        configurationSource,
                        CFG_ALLOWED,
                        String::toBoolean,
                        true
                    )
                )
        }
    }

    override fun encrypt(context: SecretContext, plaintextSecret: PlaintextSecret): Secret.Internal {
        // The check runs before any cryptography, so a disallowed usage fails with
        // IllegalStateException and never reaches the data encryption service.
        checkAllowed(context.usage)
        return Secret.Internal(
            dataEncryptionService.encrypt(
                cleartextData = plaintextSecret.toPlaintextData(),
                additionalAuthenticatedData = context.toAdditionalAuthenticatedData()
            )
        )
    }

    override fun decrypt(context: SecretContext, secret: Secret.Internal): PlaintextSecret {
        // This is the same gate as encrypt, so once a usage is disallowed, secrets already stored
        // for it can no longer be decrypted.
        checkAllowed(context.usage)
        return PlaintextSecret.fromPlaintextData(
            dataEncryptionService.decrypt(
                encryptedData = secret.encryptedData,
                additionalAuthenticatedData = context.toAdditionalAuthenticatedData()
            )
        )
    }

    override fun listRegisteredKmsAliases() = dataEncryptionService.listRegisteredKmsAliases()
    override fun getCurrentKmsAlias() = dataEncryptionService.getCurrentKmsAlias()

    override fun isEncryptionSecured(kmsAlias: String): Boolean = dataEncryptionService.isUsingSecuredEncryption(kmsAlias)
    override fun isEncryptionAllowed(secretUsage: SecretUsage): Boolean = allowedUsages.isAllowed(secretUsage)

    private fun checkAllowed(secretUsage: SecretUsage) {
        // check throws IllegalStateException carrying the usage in its message when the mapping
        // resolves to false.
        check(allowedUsages.isAllowed(secretUsage)) { "Internal secrets are not allowed for $secretUsage" }
    }

    companion object {

        private val logger = LoggerFactory.getLogger(DefaultInternalSecretsEncryptionService::class.java)

        private const val CFG_PREFIX = "xdm.secrets.internal"

        @JvmStatic
        fun fromConfigurationSource(rootConfig: ConfigurationSource): DefaultInternalSecretsEncryptionService {
            val internalSecretsConfig = rootConfig.afterSegment(CFG_PREFIX)
            val encryptionConfigSource = internalSecretsConfig.afterSegment("kms")
            val encryptionService = DefaultDataEncryptionService.fromConfigurationSource(encryptionConfigSource)
            val internalSecretScope = AllowedUsages.fromConfig(internalSecretsConfig)
            // The warning needs at least one allowed usage. If every usage is disallowed,
            // checkAllowed blocks all internal encryption, so an insecure current alias is not
            // reported.
            if (internalSecretScope.hasAllowedUsages()
                && !encryptionService.isUsingSecuredEncryption(encryptionService.current)) {
                logger.warn("INSTANCE IS NOT READY FOR PRODUCTION: Internal secrets configuration uses an insecure encryption. Please review xDM bootstrap configuration properties starting with $CFG_PREFIX.")
            }
            return DefaultInternalSecretsEncryptionService(encryptionService, internalSecretScope)
        }

    }

}
