package com.drarara.platform.datasource.core

/**
 * Storage of the platform datasources.
 */
interface PlatformDataSourceRepository {

	fun listPlatformDataSources(): List<PlatformDataSource>

	fun listPlatformDataSourcesForUsage(usage: PlatformDataSourceUsage): List<PlatformDataSource>

	fun getPlatformDataSource(datasourceName: PlatformDataSourceName): PlatformDataSource?

	/**
	 * Inserts or updates [platformDataSource]; an update requires the stored revision to be the one of
	 * [platformDataSource]. Returns the stored datasource, with its new revision and auditing.
	 */
	fun persistPlatformDataSource(platformDataSource: PlatformDataSource): PlatformDataSource

	fun removePlatformDataSource(platformDataSource: PlatformDataSource)
}
