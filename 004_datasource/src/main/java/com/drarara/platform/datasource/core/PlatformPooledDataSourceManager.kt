package com.drarara.platform.datasource.core

import javax.sql.DataSource

/**
 * Keeps one connection pool per platform datasource, in step with their configuration.
 */
interface PlatformPooledDataSourceManager {

	/** Closes the pools not in [configurations], creates the new ones and updates the changed ones. */
	fun updateDataSourcesFromConfiguration(configurations: Map<PlatformDataSourceName, PlatformDataSourcePoolConfig>)

	/** Resolves the external secrets of every pool again and applies those that changed. */
	fun updateDataSourcesWithReloadedExternalSecrets()

	fun getPooledDataSource(dataSourceName: PlatformDataSourceName): DataSource?
}
