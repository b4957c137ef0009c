package com.drarara.platform.setup.dashboard.upgrade.tasks

import com.fasterxml.jackson.databind.node.ObjectNode
import com.drarara.platform.setup.common.upgrade.TargetVersion
import com.drarara.platform.setup.common.upgrade.getArrayElementsIfPresent
import com.drarara.platform.setup.common.upgrade.getTextIfPresent
import com.drarara.platform.setup.common.upgrade.setIfAbsent
import com.drarara.platform.setup.dashboard.upgrade.DashboardUpgradeTask
import com.drarara.platform.setup.dashboard.upgrade.DashboardUpgradeTaskContext
import com.drarara.platform.setup.dashboard.upgrade.UpgradeTaskResult
import com.drarara.platform.setup.dashboard.upgrade.contentAsObjectNode
import com.drarara.platform.setup.dashboard.upgrade.withContent
import java.io.IOException

/**
 * Add `showItemWithNoData`, `showItemWithNoDataLast`, `greyOutItemWithNoData` slicer options into
 * existing dashboards.
 */
@TargetVersion("5.1.20")
class DashboardUpgradeTaskTo5_1_20 : DashboardUpgradeTask {
    override fun upgrade(upgradeTaskContext: DashboardUpgradeTaskContext): UpgradeTaskResult {
        return UpgradeTaskResult(
            objects =
                upgradeTaskContext.objects.map { objectItem ->
                    if (objectItem.objectType == "DASHBOARD") {
                        try {
                            // An object that has no issue in its YAML content.
                            val dashboard = objectItem.contentAsObjectNode()

                            // Update `showItemWithNoData`, `showItemWithNoDataLast`, `greyOutItemWithNoData` for all
                            // Slicers from tab contents and global slicers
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
                                // Filter slicer element
                                .filter { element ->
                                    element.getTextIfPresent("type")
                                        .map { elementType -> elementType.textValue() == "SLICER" }
                                        .orElse(false)
                                }
                                // Update the new slicer properties in each element.
                                .forEach { element -> element.addMissingProperties() }

                            // Update `showItemWithNoData`, `showItemWithNoDataLast`, `greyOutItemWithNoData` for Global
                            // Slicers
                            dashboard.getArrayElementsIfPresent("globalSlicers")
                                .asSequence()
                                // In theory elements can be not a JSON Object, in such case it can be
                                // ignored.
                                .filterIsInstance<ObjectNode>()
                                // Update the new slicer properties in each element.
                                .forEach { globalSlicer -> globalSlicer.addMissingProperties() }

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

/** Add missing properties with their default values. */
private fun ObjectNode.addMissingProperties(): ObjectNode {
    setIfAbsent("showItemWithNoData", true)
    setIfAbsent("greyOutItemWithNoData", false)
    setIfAbsent("showItemWithNoDataLast", false)
    return this
}
