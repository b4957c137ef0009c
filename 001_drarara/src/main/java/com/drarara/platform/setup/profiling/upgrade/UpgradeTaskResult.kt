/*
 * Holds the profiling config that one upgrade task returns.
 */
package com.drarara.platform.setup.profiling.upgrade

data class UpgradeTaskResult(
    val upgraded: RawProfilingConfig // Not null
)
