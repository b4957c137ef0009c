/*
 * Exposes boolean feature switches as Java-static getters. Each getter rereads the bootstrap
 * configuration on every call, so nothing is cached here. All reads pass through a private
 * extension that logs the resolved value at debug level. The SQL Server flag checks a JVM system
 * property first and reads configuration only when that property is unset.
 */
package com.drarara.platform.infra

import com.drarara.platform.config.ConfigurationSource
import org.slf4j.LoggerFactory

object FeatureFlags {
    private val logger = LoggerFactory.getLogger(this::class.java)
    private val configSource = ConfigurationSource.createBootstrapConfigSource()

    private fun ConfigurationSource.getBoolean(propName: String, defaultValue: Boolean): Boolean =
        getBooleanProperty(propName, defaultValue)
            .also { value -> logger.debug("$propName = $value") }

    @JvmStatic
    @get:JvmName("dmStepperScope")
    val dmStepperScope: Boolean
        get() = configSource.getBoolean("dm.stepper.scope.enabled", true)

    /**
     * A system property of the same name takes precedence over the bootstrap configuration.
     */
    @JvmStatic
    @get:JvmName("useSqlServer2025NativeFunctions")
    val useSqlServer2025NativeFunctions: Boolean
        get() {
           val specificSystemProperty = System.getProperty(USE_SQL_SERVER_2025_NATIVE_FUNCTIONS)
           return if (specificSystemProperty != null) {
              // Any text except "true" (in any case) gives false, so a set but malformed property
              // still overrides configuration.
              specificSystemProperty.toBoolean()
           } else {
              configSource.getBoolean(USE_SQL_SERVER_2025_NATIVE_FUNCTIONS, false)
           }
        }

    @JvmStatic
    @get:JvmName("dmSuspendWorkItemAcquisitionWhenNoWorkflows")
    val dmSuspendWorkItemAcquisitionWhenNoWorkflows: Boolean
        get() = configSource.getBoolean("dm.suspend.work.item.acquisition.when.no.workflows", true)


    const val USE_SQL_SERVER_2025_NATIVE_FUNCTIONS = "useSqlServer2025NativeFunctions"
}
