/*
 * Reporter bound to one name and target version. Each reportMessage call stamps both onto a new
 * UpgradeMessage, logs its full text at debug level and appends it to messages in arrival order.
 * Calls without a severity get INFO from the interface default.
 */
package com.drarara.platform.setup.common.upgrade

import com.drarara.commons.util.version.Version
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * An implementation of Reporter which keeps a list of the reported upgrade messages
 */
class UpgradeMessageReporter(val name: String, val toVersion: Version) : Reporter {

    private val logger: Logger = LoggerFactory.getLogger(javaClass)
    var messages = arrayListOf<UpgradeMessage>()

    override fun reportMessage(message:String, severity: UpgradeMessage.Severity) {
        val upgradeMessage = UpgradeMessage(
            name = name,
            upgradeTaskToVersion = toVersion,
            severity = severity,
            message = message)
        logger.debug(upgradeMessage.fullMessage())
        messages.add(upgradeMessage)
    }
}
