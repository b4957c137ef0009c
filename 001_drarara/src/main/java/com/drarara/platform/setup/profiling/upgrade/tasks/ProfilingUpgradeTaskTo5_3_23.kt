/*
 * Renames the top-level jndiDataSourceName field to platformDataSourceName and, when its value is
 * text, replaces that value with the name PlatformDataSourceUpgradeSupport computes for the
 * discovery-source usage. The content is parsed to an object tree, edited in place and rewrapped
 * with withContent; on IOException the reporter gets a message and the config is returned
 * unchanged.
 */
package com.drarara.platform.setup.profiling.upgrade.tasks

import com.drarara.platform.datasource.core.PlatformDataSourceUsage
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.TextNode
import com.drarara.platform.setup.common.upgrade.TargetVersion
import com.drarara.platform.setup.common.upgrade.renameField
import com.drarara.platform.setup.java.pds.PlatformDataSourceUpgradeSupport
import com.drarara.platform.setup.profiling.upgrade.ProfilingUpgradeTask
import com.drarara.platform.setup.profiling.upgrade.ProfilingUpgradeTaskContext
import com.drarara.platform.setup.profiling.upgrade.UpgradeTaskResult
import com.drarara.platform.setup.profiling.upgrade.contentAsObjectNode
import com.drarara.platform.setup.profiling.upgrade.withContent

import java.io.IOException

@TargetVersion("5.3.23")
class ProfilingUpgradeTaskTo5_3_23: ProfilingUpgradeTask {

    override fun upgrade(upgradeTaskContext: ProfilingUpgradeTaskContext): UpgradeTaskResult {
        return try {
            // Content as JSON Object Tree
            val configNode = upgradeTaskContext.config.contentAsObjectNode()

            // 'jndiDataSourceName' property replaced by 'platformDataSourceName' property
            configNode.renameField("jndiDataSourceName", NEW_FIELD_NAME)


            // Runs after the rename, so a value that came through the rename or was already under
            // the new name is converted; without the has check, get would return null for a
            // missing field.
            if (configNode.has(NEW_FIELD_NAME)) {
                val valNode = configNode.get(NEW_FIELD_NAME)

                // Values that are not text, such as numbers, are left as they are.
                if(valNode.isTextual) {
                    val jndiName = valNode.asText()
                    val newValue = PlatformDataSourceUpgradeSupport.computePlatformDataSourceName(jndiName, PlatformDataSourceUsage.DISCOVERY_SOURCE)

                    configNode.set<JsonNode>(NEW_FIELD_NAME, TextNode(newValue))
                }
            }

            // Returns upgraded config
            UpgradeTaskResult(
                upgradeTaskContext.config.withContent(configNode)
            )
        } catch (e: IOException) {
            upgradeTaskContext.reporter.reportMessage(
                "Object [${upgradeTaskContext.config}] has an invalid YAML content, preventing it to be upgraded"
            )

            UpgradeTaskResult( upgradeTaskContext.config )
        }
    }


    companion object {
        /**
         * Shared by the rename target and the later lookup and set, so all three use the same key.
         */
        private const val NEW_FIELD_NAME ="platformDataSourceName"
    }
}
