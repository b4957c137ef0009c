/*
 * Holds one upgrade message in read-only fields and renders it two ways, both led by the bracketed
 * severity: fullMessage includes the name, while messageWithoutApplication leaves it out.
 */
package com.drarara.platform.setup.common.upgrade

import com.drarara.commons.util.version.Version

/**
 * An upgrade message sent by an upgrade reporter
 */
data class UpgradeMessage(
    val name: String,
    val upgradeTaskToVersion: Version,
    val severity: Severity,
    val message: String) {

    fun fullMessage() : String {
        return "[$severity]: Upgrade of $name to Version $upgradeTaskToVersion - $message"
    }
    fun messageWithoutApplication() : String {
       return "[$severity]: Upgrade to Version $upgradeTaskToVersion - $message"
    }

    enum class Severity {
        INFO, WARNING, ERROR
    }
}
