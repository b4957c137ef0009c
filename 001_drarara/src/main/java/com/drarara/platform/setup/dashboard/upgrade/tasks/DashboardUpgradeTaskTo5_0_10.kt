/*
 * Upgrades dashboard objects to 5.0.10 by passing "ORACLE" as the databaseType default to
 * setIfAbsent on each DATA_SOURCE object's content. Objects of other types are returned unchanged.
 * When an IOException is thrown while processing a data source, the reporter records the object
 * and keeps it unchanged, so that object does not stop the task.
 */
package com.drarara.platform.setup.dashboard.upgrade.tasks

import com.drarara.platform.setup.common.upgrade.TargetVersion
import com.drarara.platform.setup.common.upgrade.setIfAbsent
import com.drarara.platform.setup.dashboard.upgrade.DashboardUpgradeTask
import com.drarara.platform.setup.dashboard.upgrade.DashboardUpgradeTaskContext
import com.drarara.platform.setup.dashboard.upgrade.UpgradeTaskResult
import com.drarara.platform.setup.dashboard.upgrade.contentAsObjectNode
import com.drarara.platform.setup.dashboard.upgrade.withContent

import java.io.IOException

private const val DATA_SOURCE = "DATA_SOURCE"
private const val DATABASE_TYPE_FIELD = "databaseType"

@TargetVersion("5.0.10")
class DashboardUpgradeTaskTo5_0_10 : DashboardUpgradeTask {
    override fun upgrade(upgradeTaskContext: DashboardUpgradeTaskContext): UpgradeTaskResult {
        // map keeps the count and order of the input, so each input object yields exactly one
        // output object.
        val objects = upgradeTaskContext.objects
            .map {
                if (it.objectType == DATA_SOURCE) {
                    try {
                        val objectNode = it.contentAsObjectNode()
                        objectNode.setIfAbsent(DATABASE_TYPE_FIELD, "ORACLE")
                        it.withContent(objectNode)
                    } catch (e: IOException) {
                        upgradeTaskContext.reporter.reportMessage(
                            "Dashoard object [" +
                                    it + "] has an invalid YAML content, preventing it to be upgraded"
                        )
                        it
                    }
                } else {
                    it
                }
            }

        return UpgradeTaskResult(objects)
    }
}
