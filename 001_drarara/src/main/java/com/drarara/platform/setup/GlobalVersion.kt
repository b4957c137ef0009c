package com.drarara.platform.setup

import com.drarara.commons.util.version.Version

/**
 * Identifies a global version together with the module and module version it belongs to.
 */
data class GlobalVersion(
        val version: Version,
        val moduleName: PlatformModuleName,
        val moduleVersion: Version
) {
    override fun toString(): String {
        return "${version} (module $moduleName-$moduleVersion)"
    }
}
