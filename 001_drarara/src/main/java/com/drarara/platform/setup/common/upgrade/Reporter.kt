package com.drarara.platform.setup.common.upgrade

/**
 * Common interface for classes that can report migration messages
 */
interface Reporter{
    fun reportMessage(message:String, severity: UpgradeMessage.Severity = UpgradeMessage.Severity.INFO)
}
