/*
 * Builds the repository connection pool from configuration and wraps it in a provider.
 * createFromConfig calls createDataSource, which takes the HikariConfig from
 * createRepositoryDataSourceConfig, starts a HikariDataSource on it and wraps that in
 * DataSourceWithMeta. The config builder requires driver and url and merges autoconfigured driver
 * properties with configured ones. It passes connectivity to HikariOsgiSupport before setting pool
 * sizes and timeouts.
 */
package com.drarara.platform.infra.datasource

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

open class RepositoryDataSourceProvider(open val repositoryDataSource: DataSource) {
    companion object {
        const val REPOSITORY_CONFIG_PREFIX = "xdm.repository"

        @JvmStatic
        fun createFromConfig(config: ConfigurationSource): RepositoryDataSourceProvider =
                RepositoryDataSourceProvider(createDataSource(config))

        private fun createDataSource(rootConfig: ConfigurationSource): DataSource =
                createRepositoryDataSourceConfig(rootConfig)
                        .let {
                            // Constructing HikariDataSource from a config starts the pool at once,
                            // so bad connectivity settings fail when the provider is created.
                            DataSourceWithMeta(HikariDataSource(it))
                        }
        fun createRepositoryDataSourceConfig(rootConfig : ConfigurationSource): HikariConfig {
            // Every key read below is looked up on this view, not on rootConfig.
            val config = rootConfig.afterSegment(REPOSITORY_CONFIG_PREFIX)
            return HikariConfig().also { dataSourceConfig ->
                dataSourceConfig.poolName = DataSourceConfigSupport.DRARARA_REPOSITORY_DS_NAME
                // Connections start with auto-commit off, so callers must commit or roll back
                // explicitly.
                dataSourceConfig.isAutoCommit = false
                // Exposes the pool through JMX under the pool name set above.
                dataSourceConfig.isRegisterMbeans = true
                // Getting required properties for Jdbc Connectivity
                val driver = config.getRequiredProperty(DataSourceConfigSupport.CFG_DRIVER)
                val url = config.getRequiredProperty(DataSourceConfigSupport.CFG_URL)
                // Configured driver properties override the autoconfigured ones
                val driverProperties = DataSourceConfigSupport.autoConfiguredDriverProperties(driver, url) +
                        config.getDriverProperties()
                // Username and password stay null when unset. The driver class, url and merged
                // properties are applied by this call rather than set directly on the config.
                with(HikariOsgiSupport) { dataSourceConfig.configureConnectivity(
                        driver,
                        url,
                        config.getProperty(DataSourceConfigSupport.CFG_USERNAME),
                        config.getProperty(DataSourceConfigSupport.CFG_PASSWORD),
                        driverProperties
                ) }
                // Adding extended configuration properties MINUS :
                // - dataSourceConfig.driverClassName => Done with HikariOsgiSupport.configureConnectivity
                // - dataSourceConfig.schema
                dataSourceConfig.connectionTimeout = config.getConnectionTimeout()
                // Unset timeouts take the defaults in DataSourceConfigSupport, in milliseconds:
                // 30000 for connection, 600000 for idle, 0 for keepalive (disabled), 1800000 for
                // max lifetime and 5000 for validation.
                dataSourceConfig.idleTimeout = config.getIdleTimeout()
                dataSourceConfig.keepaliveTime = config.getKeepAliveTimeout()
                dataSourceConfig.maxLifetime = config.getMaxLifeTime()

                // If no test query is set, Hikari checks connections with the JDBC isValid call.
                dataSourceConfig.connectionTestQuery = config.getConnectionTestQuery()

                // With no configuration, the pool keeps at least 1 idle connection and grows to at
                // most 16.
                dataSourceConfig.minimumIdle = config.getMinimumIdle(1)
                dataSourceConfig.maximumPoolSize = config.getMaximumPoolSize(16)
                dataSourceConfig.connectionInitSql = config.getConnectionInitSql()
                dataSourceConfig.validationTimeout = config.getValidationTimeout()
            }
        }
    }
}
