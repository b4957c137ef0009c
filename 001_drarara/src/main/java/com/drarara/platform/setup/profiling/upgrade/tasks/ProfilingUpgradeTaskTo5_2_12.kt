/*
 * Migrates each table's profilingOptions by replacing the rowSampling integer with
 * maxDistinctValues and maxPatterns entries that take its value. The config content is parsed into
 * a JSON object tree, edited in place, then wrapped back through withContent into the result. If
 * reading the content raises IOException, a message goes to the context reporter and the config
 * comes back unchanged, so the failure does not throw out of upgrade.
 */
package com.drarara.platform.setup.profiling.upgrade.tasks

import com.fasterxml.jackson.databind.node.IntNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.drarara.platform.setup.common.upgrade.getIntIfPresent
import com.drarara.platform.setup.common.upgrade.getObjectIfPresent
import com.drarara.platform.setup.common.upgrade.getObjectValuesIfPresent
import com.drarara.platform.setup.common.upgrade.setIfAbsent
import com.drarara.platform.setup.common.upgrade.TargetVersion
import com.drarara.platform.setup.profiling.upgrade.ProfilingUpgradeTask
import com.drarara.platform.setup.profiling.upgrade.ProfilingUpgradeTaskContext
import com.drarara.platform.setup.profiling.upgrade.UpgradeTaskResult
import com.drarara.platform.setup.profiling.upgrade.contentAsObjectNode
import com.drarara.platform.setup.profiling.upgrade.withContent

import java.io.IOException

@TargetVersion("5.2.12")
class ProfilingUpgradeTaskTo5_2_12: ProfilingUpgradeTask {

    override fun upgrade(upgradeTaskContext: ProfilingUpgradeTaskContext): UpgradeTaskResult {
        return try {
            // Content as JSON Object Tree
            val configNode = upgradeTaskContext.config.contentAsObjectNode()

            // Entries of tables that are not JSON objects are skipped by filterIsInstance, and a
            // config without tables has nothing to migrate.
            configNode.getObjectValuesIfPresent("tables")
                .filterIsInstance<ObjectNode>()
                .forEach { table ->
                    val profilingOptionsNode = table.getObjectIfPresent("profilingOptions")

                    if (profilingOptionsNode.isPresent) {
                        val rowsSampling = profilingOptionsNode.get().getIntIfPresent("rowSampling")
                        if (rowsSampling.isPresent) {
                            // For example, rowSampling 500 is removed below and then offered as
                            // 500 to both maxDistinctValues and maxPatterns through setIfAbsent.
                            val rowsSamplingVal = (rowsSampling.get() as IntNode).intValue()

                            profilingOptionsNode.get().remove("rowSampling")

                            profilingOptionsNode.get().setIfAbsent("maxDistinctValues", rowsSamplingVal)
                            profilingOptionsNode.get().setIfAbsent("maxPatterns", rowsSamplingVal)
                        }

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

            // Returns the original config object, not a partially edited tree.
            UpgradeTaskResult( upgradeTaskContext.config )
        }
    }
}
