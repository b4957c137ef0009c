/*
 * Holds a dashboard application's name, its current version and its objects, which default to
 * none.
 */
package com.drarara.platform.setup.dashboard.upgrade

import com.drarara.commons.util.version.Version

data class RawDashboardApp(
    val applicationName: String,
    val version: Version,
    val objects: Collection<RawDashboardObject> = emptyList()
)
