package com.drarara.platform.setup.dashboard.upgrade.tasks

import com.fasterxml.jackson.databind.node.ObjectNode
import com.drarara.platform.setup.common.upgrade.TargetVersion
import com.drarara.platform.setup.common.upgrade.getArrayElementsIfPresent
import com.drarara.platform.setup.common.upgrade.renameField
import com.drarara.platform.setup.dashboard.upgrade.DashboardUpgradeTask
import com.drarara.platform.setup.dashboard.upgrade.DashboardUpgradeTaskContext
import com.drarara.platform.setup.dashboard.upgrade.UpgradeTaskResult
import com.drarara.platform.setup.dashboard.upgrade.contentAsObjectNode
import com.drarara.platform.setup.dashboard.upgrade.withContent
import java.io.IOException

/**
 * Rename `sort` dashboard element property to `sortDirection`.
 */
@TargetVersion("5.0.17")
class DashboardUpgradeTaskTo5_0_17 : DashboardUpgradeTask {
    override fun upgrade(upgradeTaskContext: DashboardUpgradeTaskContext): UpgradeTaskResult {
        return UpgradeTaskResult(
            objects =
                upgradeTaskContext.objects.map { objectItem ->
                    if (objectItem.objectType == "DASHBOARD") {
                        try {
                            // An object that has no issue in its YAML content.

                            val dashboard = objectItem.contentAsObjectNode()

                            // Update `sort` property name to `sortDirection` in elements of all tab
                            // contents.
                            dashboard.getArrayElementsIfPresent("tabs")
                                .asSequence()
                                // In theory elements can be not a JSON Object, in such case it can be
                                // ignored.
                                .filterIsInstance<ObjectNode>()

                                // Load all the content of each tab, and so get all dashboard
                                // elements.
                                .flatMap { tab ->
                                    tab.getArrayElementsIfPresent("content").asSequence()
                                }

                                // In theory elements can be not a JSON Object, in such case it can be
                                // ignored.
                                .filterIsInstance<ObjectNode>()

                                // Update the sort property in each element.
                                .forEach { element -> element.renameSortField() }

                            // Now convert back the dashboard object node to YAML and return it
                            objectItem.withContent(dashboard)
                        } catch (e: IOException) {
                            upgradeTaskContext.reporter.reportMessage(
                                "Object [$objectItem] has an invalid YAML content, preventing it to be upgraded")
                            objectItem
                        }
                    } else {
                        objectItem

                    }
                }
        )
    }
}

/** Rename the `sort` property directly in this object node to `sortDirection`. */
private fun ObjectNode.renameSortField(): ObjectNode {
    return renameField("sort", "sortDirection")
}
