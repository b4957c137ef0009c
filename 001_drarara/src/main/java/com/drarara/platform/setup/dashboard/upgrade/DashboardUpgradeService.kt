package com.drarara.platform.setup.dashboard.upgrade

import com.drarara.commons.util.version.Version

interface DashboardUpgradeService {

    /**
     * Upgrades the dashboard application from its version to [targetVersion] (to the last version when null).
     */
    fun upgrade(dashboardApp: RawDashboardApp, targetVersion: Version?): UpgradeResult
}
