/*
 * Holds one value per secret usage: a root value plus per-usage overrides, where lookups fall back
 * through parent usages to the root. Instances are built from a configuration source using one
 * parser, or from a single value.
 */
package com.drarara.platform.secrets.support

import com.drarara.platform.config.ConfigurationSource
import com.drarara.platform.secrets.SecretUsage

data class SecretUsageValueMapping<V>(
    private val rootValue: V,
    private val overridesPerSecretUsage: Map<SecretUsage, V>,
) {

    fun resolveValue(usage: SecretUsage): V {
        // An override on the usage itself wins; otherwise the parent chain is tried, so an
        // override on a parent covers its children unless they have their own.
        if (overridesPerSecretUsage.containsKey(usage)) {
            return overridesPerSecretUsage.getValue(usage)
        }
        return if (usage.hasParent()) {
            resolveValue(usage.parent)
        } else {
            rootValue
        }
    }

    fun isAlways(v: V): Boolean {
        // With no overrides, this only compares the root value.
        return (rootValue == v) && overridesPerSecretUsage.values.all { it == v }
    }

    companion object {

        fun <T> fromConfigurationSource(
            configSource: ConfigurationSource,
            rootPropName: String,
            propValueParser: (String) -> T,
            rootDefaultValue: T
        ): SecretUsageValueMapping<T> {
            val rootValue = if (configSource.hasProperty(rootPropName)) {
                val strValue = configSource.getRequiredProperty(rootPropName)
                propValueParser(strValue)
            } else {
                rootDefaultValue
            }
            val overridesConfigSource = configSource.afterSegment(rootPropName)
            // Each property name here becomes a SecretUsage, and its override is parsed with the
            // same parser as the root.
            val overridesPerSecretUsage = overridesConfigSource.propertyNames.map { usageName ->
                SecretUsage(usageName) to propValueParser(overridesConfigSource.getRequiredProperty(usageName))
            }.toMap()
            return SecretUsageValueMapping(rootValue, overridesPerSecretUsage)
        }

        fun <T> singleValue(value: T): SecretUsageValueMapping<T> {
            return SecretUsageValueMapping(value, emptyMap())
        }
    }
}
