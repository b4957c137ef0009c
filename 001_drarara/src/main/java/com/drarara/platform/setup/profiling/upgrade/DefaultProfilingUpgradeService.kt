/*
 * Upgrades a raw profiling config by running, in the order the loader returns them, each task
 * whose target version is above the config's version and not above the optional target. Each task
 * receives the config produced by the step before it, along with a new reporter. Messages from all
 * reporters are gathered into the result.
 */
package com.drarara.platform.setup.profiling.upgrade

import com.drarara.commons.util.version.Version
import com.drarara.platform.setup.common.upgrade.UpgradeMessage
import com.drarara.platform.setup.common.upgrade.UpgradeMessageReporter
import org.slf4j.Logger
import org.slf4j.LoggerFactory

internal class DefaultProfilingUpgradeService(val upgradeTaskLoader: ProfilingUpgradeTaskLoader) : ProfilingUpgradeService {

  private val logger: Logger = LoggerFactory.getLogger(javaClass)

  override fun upgrade(profilingConfig: RawProfilingConfig, targetVersion: Version?): UpgradeResult {
    val upgradeTasks = listUpgradeTasks(profilingConfig.version, targetVersion)

    // With no applicable tasks, the input comes back unchanged, version included.
    if (upgradeTasks.isEmpty()) {
      return UpgradeResult(profilingConfig, emptyList())
    }

    var profConfig = profilingConfig
    val allMessages = mutableListOf<UpgradeMessage>()

    for (upgradeTask in upgradeTasks) {
      logger.debug("Applying '${upgradeTask.label}'")
      // Messages are tagged with the input config's name and this task's target version.
      val reporter = UpgradeMessageReporter(profilingConfig.name, upgradeTask.targetVersion)

      val result = upgradeTask.upgrade(ProfilingUpgradeTaskContext(profConfig, reporter))

      allMessages.addAll(reporter.messages)
      profConfig = result.upgraded
    }

    // The version comes from the last task run, not from the task output. For example, a config at
    // 5.2.0 with tasks 5.3.0 and 6.0.0 ends at 6.0.0.
    val upgradedProf = RawProfilingConfig(
        profilingConfig.name,
        upgradeTasks.last().targetVersion,
        profConfig.content)

    return UpgradeResult(upgradedProf, allMessages)
  }

  private fun listUpgradeTasks(fromVersion: Version, toVersion: Version?): List<ProfilingUpgradeTask> {
    return upgradeTaskLoader.loadTasks()
        .filter { r -> fromVersion < r.targetVersion && (toVersion == null || toVersion >= r.targetVersion) }
  }
}
