/*
 * Defines one upgrade step. Its target version is read from the TargetVersion annotation of the
 * implementing class each time it is accessed, and the label is built from that version.
 */
package com.drarara.platform.setup.profiling.upgrade

import com.drarara.commons.util.version.Version
import com.drarara.platform.setup.common.upgrade.TargetVersion

internal interface ProfilingUpgradeTask {

  val targetVersion: Version
    get() {
      // A missing annotation fails here with IllegalStateException.
      val upgradeTaskAnnotation = javaClass.annotations.filterIsInstance<TargetVersion>().firstOrNull()
          ?: throw IllegalStateException("ProfilingUpgradeTask ${javaClass.simpleName} is missing the ${TargetVersion::class.java.simpleName} annotation")
      try {
        // A value that Version cannot parse is rethrown as IllegalStateException, with the cause
        // kept.
        return Version.parseVersion(upgradeTaskAnnotation.value)
      } catch (e: IllegalArgumentException) {
        throw IllegalStateException("ProfilingUpgradeTask ${javaClass.simpleName}] specifies an invalid value for ${TargetVersion::class.java.simpleName} annotation: ${upgradeTaskAnnotation.value}.", e)
      }
    }

  val label: String get() = "ProfilingUpgradeTask to version $targetVersion"

  /**
   * The returned result's upgraded config is what the next step receives.
   */
  fun upgrade(upgradeTaskContext: ProfilingUpgradeTaskContext): UpgradeTaskResult
}
