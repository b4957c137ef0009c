/*
 * Collects each reported message as a severity-prefixed string, such as "[WARNING]: text", in
 * arrival order.
 */
package com.drarara.platform.setup.common.upgrade

/**
 * A simple message reporter
 */
class SimpleReporter : Reporter {
    val messages = arrayListOf<String>()
    override fun reportMessage(message:String, severity: UpgradeMessage.Severity) {
       this.messages.add("[${severity}]: $message")
    }
}
