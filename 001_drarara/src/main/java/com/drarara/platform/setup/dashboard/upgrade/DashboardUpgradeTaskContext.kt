/*
 * Bundles what one upgrade task receives: the application name, the objects so far and a reporter
 * for its messages.
 */
package com.drarara.platform.setup.dashboard.upgrade

import com.drarara.platform.setup.common.upgrade.Reporter

class DashboardUpgradeTaskContext(
    val applicationName: String,
    val objects: Collection<RawDashboardObject>,
    val reporter: Reporter
)
