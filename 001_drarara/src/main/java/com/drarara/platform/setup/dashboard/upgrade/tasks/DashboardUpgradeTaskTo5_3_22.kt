/*
 * Upgrades dashboard data source objects to 5.3.22 by moving their JNDI data source reference to a
 * platform data source name. upgrade maps every object in the context and keeps the input order.
 * Only objects of type DATA_SOURCE are parsed and rewritten through upgradeDsNode; all other
 * objects pass through unchanged.
 */
package com.drarara.platform.setup.dashboard.upgrade.tasks

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.databind.node.TextNode
import com.drarara.platform.setup.common.upgrade.TargetVersion
import com.drarara.platform.setup.common.upgrade.renameField
import com.drarara.platform.setup.dashboard.upgrade.DashboardUpgradeTask
import com.drarara.platform.setup.dashboard.upgrade.DashboardUpgradeTaskContext
import com.drarara.platform.setup.dashboard.upgrade.UpgradeTaskResult
import com.drarara.platform.setup.dashboard.upgrade.contentAsObjectNode
import com.drarara.platform.setup.dashboard.upgrade.withContent
import com.drarara.platform.setup.java.pds.PlatformDataSourceUpgradeSupport
import com.drarara.platform.setup.java.pds.PlatformDataSourceUpgradeSupport.Companion.computePlatformDataSourceName
import com.drarara.platform.datasource.core.PlatformDataSourceUsage
import java.io.IOException

@TargetVersion("5.3.22")
class DashboardUpgradeTaskTo5_3_22 : DashboardUpgradeTask {
    override fun upgrade(upgradeTaskContext: DashboardUpgradeTaskContext): UpgradeTaskResult {
        return UpgradeTaskResult(upgradeTaskContext.objects.map { rawObject ->
            if (rawObject.objectType == "DATA_SOURCE") {
                // A content that cannot be parsed raises IOException. The object is then reported
                // and returned as it was, so one bad object does not stop the rest from being
                // upgraded.
                try {
                    val queryNode = rawObject.contentAsObjectNode()
                    upgradeDsNode(queryNode)

                    // withContent receives the node after upgradeDsNode has changed it in place.
                    rawObject.withContent(queryNode)
                } catch (e: IOException) {
                    upgradeTaskContext.reporter.reportMessage("Object [$rawObject] has an invalid YAML content, preventing it to be upgraded")
                    rawObject
                }
            } else rawObject
        })
    }

    private fun upgradeDsNode(queryNode: ObjectNode) {
        val newFieldName = "platformDataSourceName"
        queryNode.renameField("jndiDataSourceName",newFieldName)
        // After the rename, the field still holds the JNDI name. If neither field exists, nothing
        // is changed.
        if (queryNode.has(newFieldName)) {
            val valueNode = queryNode[newFieldName]
            // Only a text value is replaced with the computed name. A number or an object is kept
            // as it is under the new field name.
            if (valueNode.isTextual) {
                val jndiName = valueNode.asText()
                queryNode.set<JsonNode>(
                    newFieldName,
                    TextNode(computePlatformDataSourceName(jndiName, PlatformDataSourceUsage.DASHBOARD)
                    )
                )
            }
        }
    }
}
