/*
 * Builds the read-only repository connection pool from bootstrap configuration and returns it
 * inside a provider object. createFromConfig first checks for any xdm.repository.readonly.*
 * property. If none exists, the provider gets a ThrowingSQLExceptionDataSource that carries a
 * warning message. Otherwise createDataSourceHikariConfig assembles a HikariConfig, and the
 * resulting HikariDataSource is wrapped in DataSourceWithMeta. For driver, URL, timeouts and SQL
 * hooks, the readonly prefix overrides the shared xdm.repository prefix, while credentials and
 * pool sizes come only from the readonly prefix or fixed defaults.
 */
package com.drarara.platform.infra.datasource

import com.drarara.commons.sql.datasource.ThrowingSQLExceptionDataSource
import com.drarara.commons.sql.meta.DataSourceWithMeta
import com.drarara.platform.config.ConfigurationSource
import com.drarara.platform.infra.datasource.DataSourceConfigSupport.getConnectionInitSql
import com.drarara.platform.infra.datasource.DataSourceConfigSupport.getConnectionTestQuery
import com.drarara.platform.infra.datasource.DataSourceConfigSupport.getConnectionTimeout
import com.drarara.platform.infra.datasource.DataSourceConfigSupport.getDriverProperties
import com.drarara.platform.infra.datasource.DataSourceConfigSupport.getIdleTimeout
import com.drarara.platform.infra.datasource.DataSourceConfigSupport.getKeepAliveTimeout
import com.drarara.platform.infra.datasource.DataSourceConfigSupport.getMaxLifeTime
import com.drarara.platform.infra.datasource.DataSourceConfigSupport.getMaximumPoolSize
import com.drarara.platform.infra.datasource.DataSourceConfigSupport.getMinimumIdle
import com.drarara.platform.infra.datasource.DataSourceConfigSupport.getValidationTimeout
import com.drarara.platform.infra.datasource.hikari.HikariOsgiSupport
import com.zaxxer.hikari.HikariConfig
import com.zaxxer.hikari.HikariDataSource
import javax.sql.DataSource
import org.slf4j.LoggerFactory

/**
 * Repository read-only datasource provider. Read-only means: HikariConfig read-only=true.
 */
open class RepositoryReadOnlyDataSourceProvider(repositoryReadOnlyDataSource:DataSource) {
    open val repositoryReadOnlyDataSource: DataSource = repositoryReadOnlyDataSource

    companion object {
        /**
         * This segment both switches the read-only pool on and scopes its own settings; shared
         * settings live under the shorter xdm.repository segment.
         */
        const val READONLY_CONFIG_PREFIX = "xdm.repository.readonly"
        private val logger = LoggerFactory.getLogger(RepositoryDataSourceProvider::class.java)

        @JvmStatic
        fun createFromConfig(rootConfig: ConfigurationSource): RepositoryReadOnlyDataSourceProvider {
            return RepositoryReadOnlyDataSourceProvider(
                    createDataSourceFromConfig(rootConfig)
            )
        }

        /**
         * When the pool is unconfigured this returns instead of throwing, so the provider can
         * still be built, and the warning text is handed to the returned data source.
         */
        private fun createDataSourceFromConfig(rootConfig: ConfigurationSource): DataSource {
            val hasConfig = rootConfig.hasPropertiesStartingWithSegment(READONLY_CONFIG_PREFIX)
            if (!hasConfig) {
                val msg = "DRARARA_REPOSITORY_READONLY DataSource is not configured (no $READONLY_CONFIG_PREFIX.* properties where set in bootstrap configuration) so it cannot be used."
                logger.warn(msg)
                return ThrowingSQLExceptionDataSource(msg)
            }
            val config = createDataSourceHikariConfig(rootConfig)
            return DataSourceWithMeta(HikariDataSource(config))
        }

        /**
         * Only builds the config; no connections are opened here because no HikariDataSource is
         * created.
         */
        fun createDataSourceHikariConfig(rootConfig: ConfigurationSource) : HikariConfig{
            val commonConfig = rootConfig.afterSegment("xdm.repository")
            val dsConfig = rootConfig.afterSegment(READONLY_CONFIG_PREFIX)

            // Configuration cannot change read-only mode, disabled auto-commit or the pool name.
            val hikariConfig = HikariConfig().apply {
                poolName = "DRARARA_REPOSITORY_READONLY"
                isAutoCommit= false
                isRegisterMbeans = true
                isReadOnly = true
            }

            // The readonly value wins, but the common driver and url are evaluated eagerly as
            // default arguments, so they are looked up even when readonly overrides exist.
            val driver = dsConfig.getProperty("driver", commonConfig.getRequiredProperty("driver"))
            val url = dsConfig.getProperty("url", commonConfig.getRequiredProperty("url"))
            val username = dsConfig.getRequiredProperty("username")
            val password = dsConfig.getRequiredProperty("password")

            val autoConfiguredDriverProperties = DataSourceConfigSupport.autoConfiguredDriverProperties(driver, url)
            val commonDriverProperties = commonConfig.getDriverProperties()
            val dsDriverProperties = dsConfig.getDriverProperties()
            // Map plus keeps the right-hand value on key clashes, so readonly beats common, which
            // beats auto-configured; a key set to 1, 2 and 3 in those maps ends as 3.
            val driverProperties = autoConfiguredDriverProperties + commonDriverProperties + dsDriverProperties

            with(HikariOsgiSupport) {
                hikariConfig.configureConnectivity(driver, url, username, password, driverProperties)
            }

            // Pool sizes default to 1 and 4 and are not inherited from the common prefix, unlike
            // the timeouts below.
            hikariConfig.minimumIdle = dsConfig.getMinimumIdle(1)
            hikariConfig.maximumPoolSize = dsConfig.getMaximumPoolSize(4)

            hikariConfig.connectionTimeout = dsConfig.getConnectionTimeout(commonConfig.getConnectionTimeout())
            hikariConfig.idleTimeout = dsConfig.getIdleTimeout(commonConfig.getIdleTimeout())
            hikariConfig.keepaliveTime = dsConfig.getKeepAliveTimeout(commonConfig.getKeepAliveTimeout())
            hikariConfig.maxLifetime = dsConfig.getMaxLifeTime(commonConfig.getMaxLifeTime())

            // A null readonly lookup falls back to the common one; if both are null, null is
            // assigned.
            hikariConfig.connectionTestQuery = dsConfig.getConnectionTestQuery() ?: commonConfig.getConnectionTestQuery()
            hikariConfig.connectionInitSql = dsConfig.getConnectionInitSql() ?: commonConfig.getConnectionInitSql()
            hikariConfig.validationTimeout = dsConfig.getValidationTimeout(commonConfig.getValidationTimeout())
            return hikariConfig
        }
    }

}
