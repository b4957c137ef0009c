package com.drarara.platform.datasource.core

import com.drarara.platform.secrets.MaybeSecret
import com.drarara.platform.secrets.Secret

/**
 * The connection pool configuration of a platform datasource, as stored in `PDS_DATASOURCE.POOL_CONFIG`.
 * Credentials, driver, url and driver properties may be secrets, resolved in the
 * [PlatformDataSourceSecrets.dataSourceContext] of the datasource.
 */
data class PlatformDataSourcePoolConfig(
	val driver: MaybeSecret?,
	val url: MaybeSecret?,
	val username: MaybeSecret?,
	val password: Secret?,
	val connectionTimeout: Long,
	val idleTimeout: Long,
	val keepAliveTime: Long,
	val maxLifeTime: Long,
	val connectionTestQuery: String?,
	val minimumIdle: Int,
	val maximumPoolSize: Int,
	val connectionInitSql: String?,
	val validationTimeout: Long,
	val driverProperties: Map<String, MaybeSecret>,
)
