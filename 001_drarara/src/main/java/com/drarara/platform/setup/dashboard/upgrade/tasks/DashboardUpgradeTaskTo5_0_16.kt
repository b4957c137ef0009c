/*
 * Upgrades QUERY objects to 5.0.16 by giving each object-typed entry under "attributes" the three
 * usableAs flags with value true, through setIfAbsent. Objects map one to one, so the result keeps
 * the input's count and order. Other object types pass through unchanged. If reading or writing a
 * query's content throws IOException, the failure is reported and that object is kept as it was.
 */
package com.drarara.platform.setup.dashboard.upgrade.tasks

import com.fasterxml.jackson.databind.node.ObjectNode
import com.drarara.platform.setup.common.upgrade.TargetVersion
import com.drarara.platform.setup.common.upgrade.getObjectValuesIfPresent
import com.drarara.platform.setup.common.upgrade.setIfAbsent
import com.drarara.platform.setup.dashboard.upgrade.DashboardUpgradeTask
import com.drarara.platform.setup.dashboard.upgrade.DashboardUpgradeTaskContext
import com.drarara.platform.setup.dashboard.upgrade.UpgradeTaskResult
import com.drarara.platform.setup.dashboard.upgrade.contentAsObjectNode
import com.drarara.platform.setup.dashboard.upgrade.withContent
import java.io.IOException

/**
 * Add new properties `usableAsMeasure`, `usableAsDimension`, and `usableAsTimeDimension` to QUERY
 * objects attributes.
 */
@TargetVersion("5.0.16")
class DashboardUpgradeTaskTo5_0_16 : DashboardUpgradeTask {
    /**
     * Builds a new result list rather than editing the context's list. Each entry is either the
     * same objectItem or what withContent returns for it.
     */
    override fun upgrade(upgradeTaskContext: DashboardUpgradeTaskContext): UpgradeTaskResult {
        return UpgradeTaskResult(
            objects =
                upgradeTaskContext.objects.map { objectItem ->
                    if (objectItem.objectType == "QUERY") {
                        // Reading and writing back share one try, so an IOException from either
                        // call keeps the original object in the result.
                        try {
                            val query = objectItem.contentAsObjectNode()
                            for (attribute in query.getObjectValuesIfPresent("attributes")) {
                                // Entries that are not JSON objects, such as plain values or
                                // arrays, cannot hold fields and are skipped.
                                if (attribute is ObjectNode) {
                                    attribute.setIfAbsent("usableAsMeasure", true)
                                    attribute.setIfAbsent("usableAsDimension", true)
                                    attribute.setIfAbsent("usableAsTimeDimension", true)
                                }
                            }

                            objectItem.withContent(query)
                        } catch (e: IOException) {
                            upgradeTaskContext.reporter.reportMessage(
                                "Object [$objectItem] has an invalid YAML content, preventing it to be upgraded")
                            // Returning the untouched item lets the upgrade go on with the
                            // remaining objects instead of stopping.
                            objectItem
                        }
                    } else {
                        objectItem

                    }
                }
        )
    }
}
