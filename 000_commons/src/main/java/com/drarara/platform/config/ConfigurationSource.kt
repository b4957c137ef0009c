package com.drarara.platform.config

import java.util.Locale
import java.util.Properties

/**
 * A set of configuration properties, named by dot-separated segments ("xdm.repository.url").
 * [afterSegment] gives the sub-configuration under a prefix, with names relative to it; [configPath]
 * tells where a sub-configuration stands in the root one, for messages.
 */
class ConfigurationSource private constructor(
    private val properties: Map<String, String>,
    val configPath: String
) {
    /** The names of all the properties. */
    val propertyNames: Set<String>
        get() = properties.keys

    /** The first segments of the property names ("kms" for "kms.aws1.type"). */
    val firstSegments: Set<String>
        get() = properties.keys.mapTo(LinkedHashSet()) { it.substringBefore('.') }

    fun hasProperty(name: String): Boolean = properties.containsKey(name)

    /** @return true when a property is named "<segment>.something" */
    fun hasPropertiesStartingWithSegment(segment: String): Boolean =
        properties.keys.any { it.startsWith("$segment.") }

    fun getProperty(name: String): String? = properties[name]

    fun getProperty(name: String, defaultValue: String): String = properties[name] ?: defaultValue

    /** @throws IllegalArgumentException when the property is not set */
    fun getRequiredProperty(name: String): String =
        properties[name] ?: throw IllegalArgumentException("The configuration property ${fullName(name)} is required")

    fun getBooleanProperty(name: String, defaultValue: Boolean): Boolean =
        typed(name, defaultValue) { it.lowercase(Locale.ROOT).toBooleanStrictOrNull() }

    fun getIntProperty(name: String, defaultValue: Int): Int = typed(name, defaultValue) { it.toIntOrNull() }

    fun getLongProperty(name: String, defaultValue: Long): Long = typed(name, defaultValue) { it.toLongOrNull() }

    /**
     * @return the properties named "<segment>.something", as "something"; [segment] may hold several segments
     */
    fun afterSegment(segment: String): ConfigurationSource =
        ConfigurationSource(
            properties.filterKeys { it.startsWith("$segment.") }.mapKeys { it.key.removePrefix("$segment.") },
            fullName(segment)
        )

    private fun <T> typed(name: String, defaultValue: T, parse: (String) -> T?): T {
        val value = properties[name] ?: return defaultValue
        return parse(value.trim())
            ?: throw IllegalArgumentException("The configuration property ${fullName(name)} has an invalid value: $value")
    }

    private fun fullName(name: String) = if (configPath.isEmpty()) name else "$configPath.$name"

    override fun toString(): String = "ConfigurationSource(${configPath.ifEmpty { "<root>" }}: ${properties.keys})"

    companion object {
        @JvmStatic
        fun fromMap(properties: Map<String, String>): ConfigurationSource = ConfigurationSource(LinkedHashMap(properties), "")

        @JvmStatic
        fun fromProperties(properties: Properties): ConfigurationSource =
            fromMap(properties.stringPropertyNames().associateWith { properties.getProperty(it) })

        /**
         * The configuration the platform starts with: the environment variables, named in lower case
         * with '.' for '_' (XDM_REPOSITORY_URL gives xdm.repository.url), overridden by the JVM system
         * properties.
         */
        @JvmStatic
        fun createBootstrapConfigSource(): ConfigurationSource {
            val properties = LinkedHashMap<String, String>()
            System.getenv().forEach { (name, value) -> properties[name.lowercase(Locale.ROOT).replace('_', '.')] = value }
            val systemProperties = System.getProperties()
            systemProperties.stringPropertyNames().forEach { properties[it] = systemProperties.getProperty(it) }
            return ConfigurationSource(properties, "")
        }
    }
}
