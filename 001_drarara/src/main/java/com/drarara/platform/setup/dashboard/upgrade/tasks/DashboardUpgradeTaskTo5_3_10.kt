/*
 * Upgrades QUERY objects to 5.3.10 by adding an exportEnabled field with value false to the
 * query's root content, through setIfAbsent. Other object types pass through unchanged. Each
 * object maps to exactly one result entry, so count and order stay the same.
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

/**
 * Adds `exportEnabled` attribute to query definition.
 */
@TargetVersion("5.3.10")
class DashboardUpgradeTaskTo5_3_10 : DashboardUpgradeTask {
    override fun upgrade(upgradeTaskContext: DashboardUpgradeTaskContext): UpgradeTaskResult {
        return UpgradeTaskResult(
            objects =
            upgradeTaskContext.objects.map { objectItem ->
                if (objectItem.objectType == "QUERY") {
                    try {
                        // An object that has no issue in its YAML content.

                        val query = objectItem.contentAsObjectNode()

                        // The flag goes on the query root, not on its attributes.
                        query.setIfAbsent("exportEnabled", false)

                        // Now convert back the query object node to YAML and return it
                        objectItem.withContent(query)
                    } catch (e: IOException) {
                        // An IOException from reading or writing the content is reported, and the
                        // original item is returned so the other objects still upgrade.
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
