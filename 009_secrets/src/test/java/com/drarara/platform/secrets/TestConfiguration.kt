package com.drarara.platform.secrets

import com.drarara.platform.config.ConfigurationSource

/** A configuration holding exactly [properties]. */
fun configuration(vararg properties: Pair<String, String>): ConfigurationSource = ConfigurationSource.fromMap(mapOf(*properties))
