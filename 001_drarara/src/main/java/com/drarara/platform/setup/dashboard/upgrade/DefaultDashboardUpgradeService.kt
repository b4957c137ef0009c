/*
 * Upgrades a dashboard app by running, in loader order, each task whose target version lies above
 * the app's version and at or below the requested one. Each task's output objects become the next
 * task's input, and the messages from every task's reporter are gathered in run order.
 */
package com.drarara.platform.setup.dashboard.upgrade

import com.drarara.commons.util.version.Version
import com.drarara.platform.setup.common.upgrade.UpgradeMessage
import com.drarara.platform.setup.common.upgrade.UpgradeMessageReporter
import org.slf4j.LoggerFactory

class DefaultDashboardUpgradeService(
    val upgradeTaskLoader: DashboardUpgradeTaskLoader
) : DashboardUpgradeService {

    private val logger = LoggerFactory.getLogger(this.javaClass)

    override fun upgrade(dashboardApp: RawDashboardApp, targetVersion: Version?): UpgradeResult {
        val upgradeTasks = listUpgradeTasks(dashboardApp.version, targetVersion)
        // When no task applies, the app comes back unchanged with no messages.
        if (upgradeTasks.isEmpty()) {
            return UpgradeResult(dashboardApp, emptyList())
        }

        var objects = dashboardApp.objects
        val allMessages = mutableListOf<UpgradeMessage>()
        upgradeTasks.forEach { task ->
            logger.debug("Applying '${task.label}'")
            val reporter = UpgradeMessageReporter(dashboardApp.applicationName, task.targetVersion)
            val result = task.upgrade(DashboardUpgradeTaskContext(dashboardApp.applicationName, objects, reporter))

            allMessages.addAll(reporter.messages)
            objects = result.objects
        }

        // The new version is the last run task's, not the requested one. For example, from 1.0
        // with tasks 1.1, 1.5 and 2.0 and a target of 1.8, tasks 1.1 and 1.5 run and the app ends
        // at 1.5.
        val upgradedApp = RawDashboardApp(dashboardApp.applicationName, upgradeTasks.last().targetVersion, objects)
        return UpgradeResult(upgradedApp, allMessages)
    }

    private fun listUpgradeTasks(fromVersion: Version, toVersion: Version?): List<DashboardUpgradeTask> {
        val upgradeTasks = upgradeTaskLoader.loadTasks()
        return upgradeTasks.filter {
            // A null target sets no upper bound.
            fromVersion < it.targetVersion && (toVersion == null || toVersion >= it.targetVersion)
        }
    }
}
