/*
 * Turns a PlatformDataSourcePoolConfig into a flat config with every secret-bearing field resolved
 * to cleartext. The driver, url, username, password and each driver property value go through
 * SecretsManagementService under one context derived from the data source name; timeouts, pool
 * sizes and SQL strings are copied unchanged. For a Snowflake driver it may add a connection
 * identifier taken from configuration. Because the result holds plain credentials, toString hides
 * them.
 */
package com.drarara.platform.datasource.adapter.hikari

import com.drarara.platform.config.ConfigurationSource
import com.drarara.platform.datasource.core.PlatformDataSourceName
import com.drarara.platform.datasource.core.PlatformDataSourcePoolConfig
import com.drarara.platform.datasource.core.PlatformDataSourceSecrets
import com.drarara.platform.secrets.MaybeSecret
import com.drarara.platform.secrets.Secret
import com.drarara.platform.secrets.SecretContext
import com.drarara.platform.secrets.SecretsManagementService

/**
 * Information of a PlatformDataSourcePoolConfig,
 * with its secrets resolved to cleartext.
 *
 * Credentials are masked and only driver property names are shown in [toString].
 */
data class PlatformDataSourcePoolCleartextConfig(
    val driver: String?,
    val url: String?,
    val username: String?,
    val password: String?,
    val connectionTimeout: Long,
    val idleTimeout: Long,
    val keepAliveTime: Long,
    val maxLifeTime: Long,
    val connectionTestQuery: String?,
    val minimumIdle: Int,
    val maximumPoolSize: Int,
    val connectionInitSql: String?,
    val validationTimeout: Long,
    val driverProperties: Map<String, String>
) {

    /**
     * Username and password are always masked and driver property values are left out, since they
     * may be resolved secrets; the url and SQL strings are printed as they are.
     */
    override fun toString(): String {
        return "PlatformDataSourcePoolCleartextConfig(driver=$driver, url=$url, username=*****, password=*****, " +
                "connectionTimeout=$connectionTimeout, idleTimeout=$idleTimeout, keepAliveTime=$keepAliveTime, " +
                "maxLifeTime=$maxLifeTime, connectionTestQuery=$connectionTestQuery, minimumIdle=$minimumIdle, " +
                "maximumPoolSize=$maximumPoolSize, connectionInitSql=$connectionInitSql, validationTimeout=$validationTimeout, " +
                "driverProperties=${driverProperties.keys})"
    }

    companion object {
        /**
         * Matched as a substring of the resolved driver, e.g. a driver of "net.x.SnowflakeDriver"
         * matches.
         */
        private const val SNOWFLAKE_DRIVER = "SnowflakeDriver"
        /**
         * Configuration key read for the connection identifier.
         */
        private const val SNOWFLAKE_CONNECTION_ID_CONFIG_KEY = "dm.snowflake.connectionId"
        /**
         * Driver property name the connection identifier is stored under.
         */
        private const val SNOWFLAKE_CONNECTION_ID_DRIVER_KEY = "application"

        fun from(
            platformDataSourceName: PlatformDataSourceName,
            platformDataSourcePoolConfig: PlatformDataSourcePoolConfig,
            secretsManagementService: SecretsManagementService,
            configurationSource: ConfigurationSource
        ): PlatformDataSourcePoolCleartextConfig {

            // One context serves every secret lookup for this data source.
            val secretContext = PlatformDataSourceSecrets.dataSourceContext(platformDataSourceName)

            val driver = platformDataSourcePoolConfig.driver?.let { resolveSecretToString(it, secretsManagementService, secretContext) }
            // A LinkedHashMap keeps the configured property order and gives a mutable map for the
            // putIfAbsent below.
            val driverProperties = platformDataSourcePoolConfig.driverProperties
                .mapValuesTo(LinkedHashMap<String, String>()) { (_, value) -> resolveSecretToString(value, secretsManagementService, secretContext) }

            // A null driver makes the check false, so no property is added.
            if (driver?.contains(SNOWFLAKE_DRIVER) == true) {
                // putIfAbsent lets an explicitly configured "application" property win; if the
                // configuration key is unset, nothing is added.
                configurationSource.getProperty(SNOWFLAKE_CONNECTION_ID_CONFIG_KEY)?.let { connectionId ->
                    driverProperties.putIfAbsent(SNOWFLAKE_CONNECTION_ID_DRIVER_KEY, connectionId)
                }
            }

            // Url, username and password are resolved only when set; a null field stays null
            // instead of being resolved.
            return PlatformDataSourcePoolCleartextConfig(
                driver = driver,
                url = platformDataSourcePoolConfig.url?.let { resolveSecretToString(it, secretsManagementService, secretContext) },
                username = platformDataSourcePoolConfig.username?.let { resolveSecretToString(it, secretsManagementService, secretContext) },
                password = platformDataSourcePoolConfig.password?.let { resolveSecretToString(it, secretsManagementService, secretContext) },
                connectionTimeout = platformDataSourcePoolConfig.connectionTimeout,
                idleTimeout = platformDataSourcePoolConfig.idleTimeout,
                keepAliveTime = platformDataSourcePoolConfig.keepAliveTime,
                maxLifeTime = platformDataSourcePoolConfig.maxLifeTime,
                connectionTestQuery = platformDataSourcePoolConfig.connectionTestQuery,
                minimumIdle = platformDataSourcePoolConfig.minimumIdle,
                maximumPoolSize = platformDataSourcePoolConfig.maximumPoolSize,
                connectionInitSql = platformDataSourcePoolConfig.connectionInitSql,
                validationTimeout = platformDataSourcePoolConfig.validationTimeout,
                driverProperties = driverProperties
            )

        }

        /**
         * Resolves a real secret through the service and returns its unredacted text.
         */
        private fun resolveSecretToString(
            secret: Secret,
            secretsManagementService: SecretsManagementService,
            secretContext: SecretContext
        ) = secretsManagementService.resolveSecretData(secretContext, secret).toUnredactedString()

        /**
         * A NonSecret value is returned without calling the service; an ActualSecret is passed to
         * the Secret overload above.
         */
        private fun resolveSecretToString(
            maybeSecret: MaybeSecret,
            secretsManagementService: SecretsManagementService,
            secretContext: SecretContext
        ): String = when (maybeSecret) {
            is MaybeSecret.NonSecret -> maybeSecret.value
            is MaybeSecret.ActualSecret -> resolveSecretToString(maybeSecret.value, secretsManagementService, secretContext)
        }
    }
}
