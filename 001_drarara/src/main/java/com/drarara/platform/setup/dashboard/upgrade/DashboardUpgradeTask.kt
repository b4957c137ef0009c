/*
 * Defines one dashboard upgrade step. upgrade turns a context's objects into a result, and the
 * step's version comes from the TargetVersion annotation on the implementing class.
 */
package com.drarara.platform.setup.dashboard.upgrade

import com.drarara.commons.util.version.Version
import com.drarara.platform.setup.common.upgrade.TargetVersion

interface DashboardUpgradeTask {

    fun upgrade(upgradeTaskContext: DashboardUpgradeTaskContext): UpgradeTaskResult

    val targetVersion: Version
        get() {
            // This is read again on every access, since the getter has no backing field. A missing
            // annotation fails with IllegalStateException, and so does a value that Version cannot
            // parse.
            val targetVersionAnnotation = this::class.java.annotations.filterIsInstance<TargetVersion>().firstOrNull()
                ?: throw IllegalStateException("DashboardUpgradeTask ${this::class.java.simpleName} is missing the ${TargetVersion::class.java.simpleName} annotation")
            return try {
                Version.parseVersion(targetVersionAnnotation.value)
            } catch (e: IllegalArgumentException) {
                throw IllegalStateException("DashboardUpgradeTask ${this::class.java.simpleName}] specifies an invalid value for ${TargetVersion::class.java.simpleName} annotation: ${targetVersionAnnotation.value}.", e)
            }
        }

    val label get() = "DashboardUpgradeTask to version $targetVersion"
}
