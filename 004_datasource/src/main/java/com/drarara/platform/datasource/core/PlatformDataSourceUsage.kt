package com.drarara.platform.datasource.core

/**
 * What a platform datasource may be used for (`PDS_DS_ALLOWED_USAGE.USAGE`).
 */
enum class PlatformDataSourceUsage {
	DATA_LOCATION,
	DASHBOARD,
	DISCOVERY_SOURCE,
	VARIABLE_VALUE_PROVIDER,
	ENRICHER_VALIDATOR_PLUGIN,
}
