/*
 * Pairs the upgraded dashboard application with the messages gathered during its upgrade.
 */
package com.drarara.platform.setup.dashboard.upgrade

import com.drarara.platform.setup.common.upgrade.UpgradeMessage

data class UpgradeResult(
    val upgradedApplication: RawDashboardApp,
    val messages: List<UpgradeMessage>
)
