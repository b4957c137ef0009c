/*
 * Upgrades dashboard configuration objects to the 5.0.15 layout, mainly by folding format settings
 * into a single format key. upgrade maps each object by objectType. Dashboard tab contents, a
 * chart's pivotQuery rows, columns and measures, and the query attributes all go through
 * mergeFormatFields. A data source has its databaseType value replaced by fixDataType. Other types
 * pass through as they are, and content that raises IOException is reported and left unchanged.
 */
package com.drarara.platform.setup.dashboard.upgrade.tasks

import com.fasterxml.jackson.databind.node.ObjectNode
import com.drarara.platform.setup.common.upgrade.TargetVersion
import com.drarara.platform.setup.common.upgrade.getArrayElementsIfPresent
import com.drarara.platform.setup.common.upgrade.getObjectIfPresent
import com.drarara.platform.setup.common.upgrade.getObjectValuesIfPresent
import com.drarara.platform.setup.common.upgrade.renameField
import com.drarara.platform.setup.dashboard.upgrade.DashboardUpgradeTask
import com.drarara.platform.setup.dashboard.upgrade.DashboardUpgradeTaskContext
import com.drarara.platform.setup.dashboard.upgrade.UpgradeTaskResult
import com.drarara.platform.setup.dashboard.upgrade.contentAsObjectNode
import com.drarara.platform.setup.dashboard.upgrade.withContent
import java.io.IOException

@TargetVersion("5.0.15")
class DashboardUpgradeTaskTo5_0_15 : DashboardUpgradeTask {
  override fun upgrade(upgradeTaskContext: DashboardUpgradeTaskContext): UpgradeTaskResult {
    val newObjects =
      upgradeTaskContext.objects.map { rawObject ->
        when (rawObject.objectType) {
          "DASHBOARD" ->
            try {
              val dashboardContent = rawObject.contentAsObjectNode()
              // This is the same tabs[].content[] walk as in the 5.0.13 task, but here the format
              // merge is applied to each object entry.
              dashboardContent
                .getArrayElementsIfPresent("tabs")
                .filterIsInstance<ObjectNode>()
                .flatMap { it.getArrayElementsIfPresent("content") }
                .filterIsInstance<ObjectNode>()
                .forEach { content -> content.mergeFormatFields() }
              rawObject.withContent(dashboardContent)
            } catch (e: IOException) {
              upgradeTaskContext.reporter.reportMessage(
                "Object [$rawObject] has an invalid YAML content, preventing it to be upgraded")
              rawObject
            }
          "CHART" ->
            try {
              val chartContent = rawObject.contentAsObjectNode()
              // The value returned by map is not used; the block runs only for its edits to the
              // three pivot lists.
              chartContent.getObjectIfPresent("pivotQuery").map { pivotQuery ->
                pivotQuery
                  .getArrayElementsIfPresent("rows")
                  .filterIsInstance<ObjectNode>()
                  .forEach { elem -> elem.mergeFormatFields() }
                pivotQuery
                  .getArrayElementsIfPresent("columns")
                  .filterIsInstance<ObjectNode>()
                  .forEach { elem -> elem.mergeFormatFields() }
                pivotQuery
                  .getArrayElementsIfPresent("measures")
                  .filterIsInstance<ObjectNode>()
                  .forEach { elem -> elem.mergeFormatFields() }
              }
              rawObject.withContent(chartContent)
            } catch (e: IOException) {
              upgradeTaskContext.reporter.reportMessage(
                "Object [$rawObject] has an invalid YAML content, preventing it to be upgraded")
              rawObject
            }
          "QUERY" ->
            try {
              val queryContent = rawObject.contentAsObjectNode()
              // attributes is read through its object values rather than as an array elements
              // list, and only values that are objects are merged.
              queryContent
                .getObjectValuesIfPresent("attributes")
                .filterIsInstance<ObjectNode>()
                .forEach { attribute -> attribute.mergeFormatFields() }
              rawObject.withContent(queryContent)
            } catch (e: IOException) {
              upgradeTaskContext.reporter.reportMessage(
                "Object [$rawObject] has an invalid YAML content, preventing it to be upgraded")
              rawObject
            }
          "DATA_SOURCE" ->
            try {
              // Data sources only have their database type value replaced; their format keys are
              // left alone.
              val newObject = rawObject.contentAsObjectNode().fixDataType()
              rawObject.withContent(newObject)
            } catch (e: IOException) {
              upgradeTaskContext.reporter.reportMessage(
                "Object [$rawObject] has an invalid YAML content, preventing it to be upgraded")
              rawObject
            }
          else -> rawObject
        }
      }
    return UpgradeTaskResult(newObjects)
  }
}

private val DATABASE_TYPE_FIELD = "databaseType"

/**
 * numberFormat is renamed to format and dateFormat is removed outright, so a date format setting
 * is dropped rather than carried into format. The receiver is returned so the call can be chained.
 */
internal fun ObjectNode.mergeFormatFields(): ObjectNode =
  also { renameField("numberFormat", "format").remove("dateFormat") }

// Corrects the misspelled "POSGRESQL" database type value
internal fun ObjectNode.fixDataType(): ObjectNode =
  also {
    // All three checks are needed. has guards against get returning null. isTextual rules out
    // non-string values. Only the exact uppercase text is replaced, so a value such as "posgresql"
    // stays as it is.
    if (has(DATABASE_TYPE_FIELD) && get(DATABASE_TYPE_FIELD).isTextual && get(DATABASE_TYPE_FIELD).asText() == "POSGRESQL") {
      put(DATABASE_TYPE_FIELD, "POSTGRESQL")
    }
  }
