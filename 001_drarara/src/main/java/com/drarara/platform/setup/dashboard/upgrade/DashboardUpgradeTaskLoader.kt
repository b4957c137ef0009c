/*
 * Supplies the upgrade tasks that the upgrade service filters and then runs in list order.
 */
package com.drarara.platform.setup.dashboard.upgrade

interface DashboardUpgradeTaskLoader {

    fun loadTasks(): List<DashboardUpgradeTask>
}
