package com.drarara.platform.datasource.services.provider

import com.drarara.platform.datasource.core.PlatformDataSourceName
import com.drarara.platform.datasource.core.PlatformDataSourceUsage

import javax.sql.DataSource

/**
 * Component used to resolve JDBC DataSources based on Platform DataSources usages
 */
interface PlatformDataSourceProvider {
    /**
     * Returns a list PlatformDataSourceNames with the given usage
     * @param usage List filtered on the given usage
     * @return the list of Platform Datasources available for the specified usage; Guaranteed to not be null.
     */
    fun getAvailablePlatformDataSources(usage: PlatformDataSourceUsage): List<PlatformDataSourceName>

    /**
     * Resolves a DataSource for a given usage and a PlatformDatasourceName
     * @param usage Usage for which to resolve the DataSource
     * @param platformDataSourceName PlatformDataSource name for which to resolve the DataSource
     * @return the DataSource for the given usage and Platform Datasource name; Guaranteed to not be null.
     */
    fun getDataSource(
        usage: PlatformDataSourceUsage,
        platformDataSourceName: PlatformDataSourceName
    ): DataSource
}
