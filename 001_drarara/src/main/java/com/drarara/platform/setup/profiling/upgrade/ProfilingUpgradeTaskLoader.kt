/*
 * Supplies the upgrade tasks that the upgrade service filters and runs.
 */
package com.drarara.platform.setup.profiling.upgrade

internal interface ProfilingUpgradeTaskLoader {
  fun loadTasks(): List<ProfilingUpgradeTask>
}
