/*
 * Pairs the config for a task to transform with the reporter that collects its messages.
 */
package com.drarara.platform.setup.profiling.upgrade

import com.drarara.platform.setup.common.upgrade.Reporter

class ProfilingUpgradeTaskContext(
    val config: RawProfilingConfig,
    val reporter: Reporter
)
