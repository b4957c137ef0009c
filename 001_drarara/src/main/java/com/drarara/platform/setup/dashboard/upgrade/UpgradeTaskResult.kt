/*
 * Holds the dashboard objects that a single upgrade task returns.
 */
package com.drarara.platform.setup.dashboard.upgrade

data class UpgradeTaskResult(
    val objects: Collection<RawDashboardObject>
)
