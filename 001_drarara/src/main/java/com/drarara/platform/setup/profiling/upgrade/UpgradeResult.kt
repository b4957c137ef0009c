/*
 * Holds the result of an upgrade: the final config and every message collected.
 */
package com.drarara.platform.setup.profiling.upgrade

import com.drarara.platform.setup.common.upgrade.UpgradeMessage

data class UpgradeResult(
    val upgraded: RawProfilingConfig,
    val messages: List<UpgradeMessage>
)
