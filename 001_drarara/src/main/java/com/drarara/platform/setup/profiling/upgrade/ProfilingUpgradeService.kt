package com.drarara.platform.setup.profiling.upgrade

import com.drarara.commons.util.version.Version

interface ProfilingUpgradeService {

    /**
     * Upgrades the profiling configuration from its version to [targetVersion] (to the last version when null).
     */
    fun upgrade(profilingConfig: RawProfilingConfig, targetVersion: Version?): UpgradeResult
}
