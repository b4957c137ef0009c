/*
 * Holds data sources registered by hand in a map keyed by name, each with the usages it allows. It
 * serves them through the provider interface with the same missing-name and wrong-usage exceptions
 * as the repository-backed provider; the map is a plain mutable map with no locking.
 */
package com.drarara.platform.datasource.services.provider

import com.drarara.platform.datasource.core.PlatformDataSourceName
import com.drarara.platform.datasource.core.PlatformDataSourceUsage

import javax.sql.DataSource

class InMemoryPlatformDataSourceProvider : PlatformDataSourceProvider {

    private val dataSourceMap = mutableMapOf<PlatformDataSourceName, InMemoryPlatformDataSourceProvider.DataSourceEntry>()

    @JvmOverloads
    fun addDatasource(
        platformDataSourceName: PlatformDataSourceName,
        jdbcDataSource: DataSource,
        usages: Set<PlatformDataSourceUsage> = PlatformDataSourceUsage.values().toSet()
    ) {
        // Adding under an existing name replaces the earlier entry; without usages, the entry
        // allows every PlatformDataSourceUsage value.
        dataSourceMap[platformDataSourceName] = DataSourceEntry(jdbcDataSource, usages)
    }

    override fun getAvailablePlatformDataSources(usage: PlatformDataSourceUsage): List<PlatformDataSourceName> =
        dataSourceMap.filterValues { it.usages.contains(usage) }.keys.sorted()

    fun remove(dataSourceName: PlatformDataSourceName): DataSource? {
        return dataSourceMap.remove(dataSourceName)?.dataSource
    }

    /**
     * Unlike the overriding getDataSource, this skips the usage check and returns null for an
     * unknown name.
     */
    fun getDataSource(platformDataSourceName: PlatformDataSourceName): DataSource? {
        return dataSourceMap[platformDataSourceName]?.dataSource
    }

    override fun getDataSource(
        usage: PlatformDataSourceUsage,
        platformDataSourceName: PlatformDataSourceName
    ): DataSource {
        val ds = dataSourceMap[platformDataSourceName] ?: throw NoSuchPlatformDataSourceException(platformDataSourceName)

        if (!ds.usages.contains(usage)) {
            throw PlatformDataSourceNotAllowedForUsageException(platformDataSourceName, usage)
        }

        return ds.dataSource
    }

    class DataSourceEntry(
        val dataSource: DataSource,
        val usages: Set<PlatformDataSourceUsage>)
}
