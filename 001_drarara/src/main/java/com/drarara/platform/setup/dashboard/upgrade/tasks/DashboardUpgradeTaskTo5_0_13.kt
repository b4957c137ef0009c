/*
 * Upgrades dashboard configuration objects to the 5.0.13 layout by renaming keys in their parsed
 * content. upgrade maps the context's objects into a list of the same length and order, choosing
 * the renames by objectType. Dashboards, charts and app info get renames through the chainable
 * ObjectNode extensions at the bottom, and any other type passes through untouched. If an object's
 * content throws IOException, the object is reported and kept as it was.
 */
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

@TargetVersion("5.0.13")
class DashboardUpgradeTaskTo5_0_13 : DashboardUpgradeTask {

  override fun upgrade(upgradeTaskContext: DashboardUpgradeTaskContext): UpgradeTaskResult {

    val newObjects =
      upgradeTaskContext.objects.map { rawObject ->
        when (rawObject.objectType) {
          "DASHBOARD" ->
            try {
              // Only the dashboard's own title and description are renamed at this level; the
              // placement and divider keys are renamed only on the tab content entries below.
              val dashboardContent =
                rawObject.contentAsObjectNode().renameTitleField().renameDescriptionField()

              // Walks tabs[].content[] and skips elements that are not objects, such as a tab
              // given as a plain string. The loop collects nothing, so the renames count only
              // through the nodes it reaches and changes.
              dashboardContent
                .getArrayElementsIfPresent("tabs")
                .filterIsInstance<ObjectNode>()
                .flatMap { tab -> tab.getArrayElementsIfPresent("content").filterIsInstance<ObjectNode>() }
                .forEach { content ->
                  content
                    .renameTitleField()
                    .renameTitlePlacementField()
                    .renameDescriptionField()
                    .renameShowTitleDividerField()
                }

              rawObject.withContent(dashboardContent)
            } catch (e: IOException) {
              // Malformed content leaves this object unchanged, so one bad entry does not stop the
              // rest of the list from being upgraded.
              upgradeTaskContext.reporter.reportMessage(
                "Object [$rawObject] has an invalid YAML content, preventing it to be upgraded")
              rawObject
            }
          "CHART" ->
            try {
              val chartContent =
                rawObject.contentAsObjectNode()
                  .renameTitleField()
                  .renameDescriptionField()
                  .renameTitlePlacementField()
                  .renameShowTitleDividerField()

              rawObject.withContent(chartContent)
            } catch (e: IOException) {
              upgradeTaskContext.reporter.reportMessage(
                "Object [$rawObject] has an invalid YAML content, preventing it to be upgraded")
              rawObject
            }
          "APP_INFO" ->
            try {
              // App info only has its description key renamed to documentation.
              val appInfoContent = rawObject.contentAsObjectNode().renameDescriptionField()
              rawObject.withContent(appInfoContent)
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

/**
 * Each helper returns what renameField returns, and that is again an ObjectNode, so upgrade can
 * chain several renames on one node.
 */
internal fun ObjectNode.renameDescriptionField() = renameField("description", "documentation")

internal fun ObjectNode.renameTitleField() = renameField("title", "label")

internal fun ObjectNode.renameShowTitleDividerField() =
  renameField("showTitleDivider", "showLabelDivider")

internal fun ObjectNode.renameTitlePlacementField() = renameField("titlePlacement", "labelPlacement")
