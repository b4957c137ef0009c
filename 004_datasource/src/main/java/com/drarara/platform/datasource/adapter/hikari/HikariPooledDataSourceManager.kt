/*
 * Keeps one pooled data source per configured name in a concurrent map and brings that map in line
 * with each full configuration snapshot it receives. Names missing from the snapshot are closed
 * and dropped, new names get a freshly built HikariPooledDataSource, and names present in both are
 * handed their new config in place. A secrets reload is forwarded to every pool currently held,
 * and lookups return the wrapped DataSource.
 */
package com.drarara.platform.datasource.adapter.hikari

import com.drarara.platform.config.ConfigurationSource
import com.drarara.platform.datasource.core.PlatformDataSourceName
import com.drarara.platform.datasource.core.PlatformDataSourcePoolConfig
import com.drarara.platform.datasource.core.PlatformPooledDataSourceManager
import com.drarara.platform.secrets.SecretsManagementService
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.concurrent.ConcurrentHashMap
import javax.sql.DataSource

class HikariPooledDataSourceManager(private val secretsManagementService: SecretsManagementService,
                                    private val configurationSource: ConfigurationSource) : PlatformPooledDataSourceManager {

    private val logger: Logger = LoggerFactory.getLogger(javaClass)

    /**
     * Shared by all three operations; as a ConcurrentHashMap it can be read while an update runs,
     * though a reader may then see the update half applied.
     */
    private val pooledDataSources: MutableMap<PlatformDataSourceName, HikariPooledDataSource> = ConcurrentHashMap()

    override fun updateDataSourcesFromConfiguration(configurations: Map<PlatformDataSourceName, PlatformDataSourcePoolConfig>) {
        logger.debug("Updating pool to match new configurations $configurations")
        // All three sets are computed before any removal or insertion, so mutating the map does
        // not move a name between groups; e.g. pool {a,b} and config {b,c} give deleted {a}, new
        // {c}, existing {b}.
        val deletedDataSources = pooledDataSources.keys.subtract(configurations.keys)
        val newDataSources = configurations.keys.subtract(pooledDataSources.keys)
        val alreadyExistingDataSources = configurations.keys.intersect(pooledDataSources.keys)

        logger.debug("Closing ${deletedDataSources.size} deleted data sources: $deletedDataSources")
        deletedDataSources.forEach { platformDataSourceName ->
            val dataSourceToDelete = pooledDataSources.getValue(platformDataSourceName)
            // The pool is closed before its entry is removed; if close throws, the entry stays in
            // the map and the rest of this update does not run.
            dataSourceToDelete.close()
            pooledDataSources.remove(platformDataSourceName)
        }

        logger.debug("Creating ${newDataSources.size} new data sources: $newDataSources")
        newDataSources.forEach { platformDataSourceName ->
            val newDataSource = HikariPooledDataSource(platformDataSourceName,
                    configurations.getValue(platformDataSourceName),
                    secretsManagementService, configurationSource)
            pooledDataSources[platformDataSourceName] = newDataSource
        }

        logger.debug("Considering updates for ${alreadyExistingDataSources.size} existing data sources: $alreadyExistingDataSources")
        alreadyExistingDataSources.forEach { platformDataSourceName ->
            val newConfiguration = configurations.getValue(platformDataSourceName)
            val pooledDataSource = pooledDataSources.getValue(platformDataSourceName)
            // Existing pools are kept and updated rather than rebuilt, so their map entries never
            // change here.
            pooledDataSource.updateWithNewConfig(newConfiguration)
        }
    }

    override fun updateDataSourcesWithReloadedExternalSecrets() {
        logger.debug("Updating pool data sources with external secrets")
        // Reaches only the pools present when iteration runs.
        pooledDataSources.forEach { (_, ds) ->
            ds.reloadExternalSecrets()
        }
    }

    override fun getPooledDataSource(dataSourceName: PlatformDataSourceName): DataSource? {
        // Returns null for a name that has no pool.
        return pooledDataSources[dataSourceName]?.dataSource
    }

}
