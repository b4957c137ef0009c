package com.drarara.platform.datasource.core

/**
 * Checks that a pool configuration gives working connections.
 */
interface PlatformDataSourcePoolConfigTester {

	/**
	 * @throws InvalidConfigException when no connection can be opened with [platformDataSourcePoolConfig]
	 */
	fun testPoolConfig(dataSourceName: PlatformDataSourceName, platformDataSourcePoolConfig: PlatformDataSourcePoolConfig)

	class InvalidConfigException(message: String, cause: Exception) : RuntimeException(message, cause)
}
