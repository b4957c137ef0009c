/*
 * Upgrades dashboard objects to 5.0.0 in two passes over the collection. The first pass rewrites
 * each APP_INFO object's content. The second pass replaces each chart's pivotQuery name with the
 * content of the PIVOT_QUERY object of that name. PIVOT_QUERY objects are left out of the result
 * whether or not a chart refers to them. A chart that names no query, or names an unknown one, is
 * reported through the context's reporter and returned without that replacement.
 */
package com.drarara.platform.setup.dashboard.upgrade.tasks

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.TextNode
import com.drarara.platform.setup.common.upgrade.Reporter
import com.drarara.platform.setup.common.upgrade.TargetVersion
import com.drarara.platform.setup.common.upgrade.objectNode
import com.drarara.platform.setup.common.upgrade.renameField
import com.drarara.platform.setup.common.upgrade.setIfAbsent
import com.drarara.platform.setup.dashboard.upgrade.DashboardUpgradeTask
import com.drarara.platform.setup.dashboard.upgrade.DashboardUpgradeTaskContext
import com.drarara.platform.setup.dashboard.upgrade.RawDashboardObject
import com.drarara.platform.setup.dashboard.upgrade.UpgradeTaskResult
import com.drarara.platform.setup.dashboard.upgrade.contentAsObjectNode
import com.drarara.platform.setup.dashboard.upgrade.withContent

/**
 * These type names are matched against objectType. PIVOT_QUERY_FIELD is the chart content key
 * whose text is looked up against a pivot query's objectName.
 */
private const val APP_INFO = "APP_INFO"
private const val PIVOT_QUERY = "PIVOT_QUERY"
private const val CHART = "CHART"
private const val PIVOT_QUERY_FIELD = "pivotQuery"

@TargetVersion("5.0.0")
class DashboardUpgradeTaskTo5_0_0 : DashboardUpgradeTask {
    override fun upgrade(upgradeTaskContext: DashboardUpgradeTaskContext): UpgradeTaskResult {
        // APP_INFO objects are rewritten first, and the result of that pass feeds the pivot query
        // merge.
        val objects: Collection<RawDashboardObject> = upgradeTaskContext.objects
            .upgradeAppInfo()
            .mergePivotQueriesIntoChart(upgradeTaskContext.reporter)

        return UpgradeTaskResult(objects)
    }

    private fun Collection<RawDashboardObject>.upgradeAppInfo(): Collection<RawDashboardObject> {
        return map {
            if (it.objectType == APP_INFO) {
                it.upgradeAppInfoObject()
            } else {
                it
            }
        }
    }

    // Pivot queries are inlined into the charts that reference them and dropped as standalone objects.
    private fun Collection<RawDashboardObject>.mergePivotQueriesIntoChart(reporter: Reporter): Collection<RawDashboardObject> {
        // If two pivot queries share an objectName, associateBy keeps the last one, so charts
        // naming it receive that object's content.
        val pivotQueriesByName = this.filter { it.objectType == PIVOT_QUERY }.associateBy { it.objectName }
        // Filtering by type drops every PIVOT_QUERY object here, even one that no chart
        // references.
        val nonPivotQueriesObject = this.filter { it.objectType != PIVOT_QUERY }

        return nonPivotQueriesObject.map {
            if (it.objectType == CHART) mergePivotQueryIntoChart(
                it,
                pivotQueriesByName,
                reporter
            ) else it
        }
    }

    private fun mergePivotQueryIntoChart(
        chartObject: RawDashboardObject,
        pivotQueriesByName: Map<String, RawDashboardObject>,
        reporter: Reporter
    ): RawDashboardObject {
        fun unableToInlineQueryMessage(cause: String): String =
            "Unable to inline the pivot query for Chart ${chartObject.objectName}: $cause"

        val objectNode = chartObject.contentAsObjectNode()

        // A pivotQuery field that is absent or JSON null takes the else branch, reports the chart
        // and leaves its content as read.
        if (objectNode.hasNonNull(PIVOT_QUERY_FIELD)) {
            val pivotQueryName = objectNode.get(PIVOT_QUERY_FIELD).asText()
            // For example, a chart with pivotQuery "sales" matches only a PIVOT_QUERY object whose
            // objectName is exactly "sales".
            val query = pivotQueriesByName[pivotQueryName]

            if (query == null) {
                reporter.reportMessage(
                    unableToInlineQueryMessage(
                        "Chart references a missing pivot query: $pivotQueryName"
                    )
                )
            } else {
                // The text value is replaced by the whole object node of the query's content.
                // After this, the field holds the query object instead of its name.
                objectNode.set<JsonNode>(PIVOT_QUERY_FIELD, query.contentAsObjectNode())
            }
        } else {
            reporter.reportMessage(unableToInlineQueryMessage("Chart does not specify a pivotQuery."))
        }

        // The chart is wrapped again with this node on every path, including the paths that report
        // an error.
        return chartObject.withContent(objectNode)
    }

    private fun RawDashboardObject.upgradeAppInfoObject(): RawDashboardObject {
        val objectNode = contentAsObjectNode()
        // The remaining calls give each listed field an empty string as its default value.
        objectNode.renameField("label", "title")
        objectNode.setIfAbsent("description", "")
        objectNode.setIfAbsent("requiredRole", "")
        objectNode.setIfAbsent("avatar", "")
        objectNode.setIfAbsent("favicon", "")
        objectNode.setIfAbsent("cover", "")
        objectNode.setIfAbsent("titleColor", "")


        // The palette default is a nested object whose type and shade are both stored as text
        // nodes.
        objectNode.setIfAbsent(
            "palette",
            objectNode.objectNode(
                "type" to TextNode.valueOf("MD_COLORFUL"),
                "shade" to TextNode.valueOf("500")
            )
        )

        return withContent(objectNode)
    }
}
