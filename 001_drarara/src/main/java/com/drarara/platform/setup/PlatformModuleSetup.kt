package com.drarara.platform.setup

import com.drarara.commons.util.version.Version
import com.drarara.platform.config.ConfigurationSource

/**
 * Represents a Drarara platform module and its setup operations.
 */
interface PlatformModuleSetup {
    /**
     * Sets this platform module up for the first time with the specified configuration
     *
     * @param performer the name of the user performing the operation
     * @param context contextual items
     */
    @Deprecated("Use install(String, ConfigurationSource) instead")
    fun install(performer: String, context: Map<String, Any?> = emptyMap())

    /**
     * Sets this platform module up for the first time with the specified configuration
     *
     * @param performer the name of the user performing the operation
     * @param configurationSource a source of configuration, typically resolves to a particular configuration file
     */
    fun install(
        performer: String,
        configurationSource: ConfigurationSource
    )

    /**
     * Upgrades this platform module
     *
     * @param performer the name of the user performing the operation
     * @param fromVersion the current version of this platform module before performing the upgrade
     * @param toVersion the version of this platform module to upgrade to
     * @param context contextual items
     * @param upgradeProgressMonitor a progress monitor, to get notified on upgrade progress
     */
    fun upgrade(
        performer: String,
        fromVersion: Version?,
        toVersion: Version,
        context: Map<String, Any?>,
        stepIndex: Long = 0,
        upgradeProgressMonitor: UpgradeProgressMonitor
    )

    /**
     * Performs post upgrade operations for this module.
     * This is typically used to do some cross-module post-upgrade operations.
     * Does nothing by default.
     */
    fun postUpgrade() {}

    fun interface UpgradeProgressMonitor {
        fun stepCompleted(completedStepIndex: Long)
    }
}
