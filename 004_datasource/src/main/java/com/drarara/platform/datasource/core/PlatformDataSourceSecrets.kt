package com.drarara.platform.datasource.core

import com.drarara.platform.secrets.SecretContext
import com.drarara.platform.secrets.SecretUsage

/**
 * The secrets of a platform datasource's pool configuration are bound to the datasource's name.
 */
object PlatformDataSourceSecrets {

	val usage = SecretUsage("pds")

	fun dataSourceContext(dataSourceName: PlatformDataSourceName): SecretContext =
		SecretContext(usage, dataSourceName.stringName)
}
