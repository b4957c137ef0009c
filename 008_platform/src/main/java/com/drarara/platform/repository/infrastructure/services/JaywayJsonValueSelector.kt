/*
 * Evaluates a JSONPath expression against a jakarta.json structure and returns the matches as
 * jakarta.json values. `select` serializes the input to text and has the Jayway library parse it
 * and evaluate the path. It then passes each plain Java result to `createJsonValue`. That function
 * dispatches on runtime type, recursing through `createJsonObject` and `createJsonArray` for
 * nested maps and collections and wrapping strings and numbers in lightweight anonymous
 * implementations.
 */
package com.drarara.platform.repository.infrastructure.services

import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.jayway.jsonpath.Option
import com.jayway.jsonpath.PathNotFoundException
import com.drarara.platform.repository.domain.restclient.JsonValueSelector
import jakarta.json.Json
import jakarta.json.JsonArray
import jakarta.json.JsonNumber
import jakarta.json.JsonObject
import jakarta.json.JsonString
import jakarta.json.JsonStructure
import jakarta.json.JsonValue
import java.math.BigDecimal
import java.math.BigInteger

class JaywayJsonValueSelector : JsonValueSelector {

    /**
     * With DEFAULT_PATH_LEAF_TO_NULL, a definite path whose final key is absent reads as null
     * instead of throwing, so `select` turns it into an empty list.
     */
    private val parseContext = JsonPath.using(Configuration.defaultConfiguration().addOptions(Option.DEFAULT_PATH_LEAF_TO_NULL))

    override fun select(json: JsonStructure, jsonPath: String) : List<JsonValue> {
        return try {
            // Reparsing the `toString` text means results come back as Jayway's default provider
            // types (maps, lists, strings, numbers, booleans), not as the original jakarta
            // objects.
            val result = parseContext.parse(json.toString()).read<Any?>(jsonPath)
            when {
                // Any list result is flattened and its nulls are dropped: a wildcard like
                // `$.items[*].id` over ids 1, null, 3 yields two values, and a definite path that
                // hits an array yields its elements rather than one JsonArray.
                result is List<*> ->
                    result.filterNotNull().map(JaywayJsonValueSelector::createJsonValue)
                result == null -> listOf()
                else -> listOf(JaywayJsonValueSelector.createJsonValue(result))
            }
        } catch (e: PathNotFoundException) {
            // Paths that cannot be resolved, such as a missing intermediate key, produce an empty
            // list rather than propagating the exception.
            listOf()
        }
    }

    companion object {
        /**
         * Map keys are cast to String unchecked. Any type not listed, such as a Character, ends in
         * IllegalArgumentException.
         */
        private fun createJsonValue(obj: Any?): JsonValue =
            when (obj) {
                is String -> createJsonString(obj)
                is Number -> createJsonNumber(obj)
                is Boolean -> if (obj) JsonValue.TRUE else JsonValue.FALSE
                is Map<*, *> -> createJsonObject(obj as Map<String, *>)
                is Collection<*> -> createJsonArray(obj as Collection<*>)
                // Reached for null entries nested inside maps or collections, since top-level
                // nulls are filtered out in `select`.
                null -> JsonValue.NULL
                else -> throw IllegalArgumentException("Cannot convert [" + obj + "] to JsonValue")
            }

        private fun createJsonString(str: String): JsonString {
            return object : JsonString {
                override fun getString(): String {
                    return str
                }

                override fun getChars(): CharSequence {
                    return str
                }

                override fun getValueType(): JsonValue.ValueType {
                    return JsonValue.ValueType.STRING
                }

                /**
                 * Equality compares string content against any JsonString implementation, not only
                 * these wrappers.
                 */
                override fun equals(other: Any?): Boolean {
                    return if (other is JsonString) {
                        str == other.string
                    } else {
                        false
                    }
                }

                override fun hashCode(): Int {
                    return string.hashCode()
                }

                override fun toString(): String {
                    return '"'.toString() + string + '"'
                }
            }
        }

        private fun createJsonNumber(num: Number): JsonNumber {
            return object : JsonNumber {
                private fun getBigDecimal(num: Number): BigDecimal {
                    // Non-BigDecimal numbers go through their decimal text, so Double 2.5 becomes
                    // exactly 2.5. Every accessor rebuilds this value on each call.
                    return if (num is BigDecimal) num else BigDecimal(num.toString())
                }

                override fun getValueType(): JsonValue.ValueType {
                    return JsonValue.ValueType.NUMBER
                }

                override fun longValueExact(): Long {
                    return getBigDecimal(num).longValueExact()
                }

                override fun longValue(): Long {
                    return getBigDecimal(num).toLong()
                }

                override fun isIntegral(): Boolean {
                    // Integrality depends on scale alone: Integer 3 gives scale 0 and is integral,
                    // while a Double 1.0 becomes "1.0" with scale 1 and is not.
                    return getBigDecimal(num).scale() == 0
                }

                override fun intValueExact(): Int {
                    return getBigDecimal(num).intValueExact()
                }

                override fun intValue(): Int {
                    return getBigDecimal(num).toInt()
                }

                override fun doubleValue(): Double {
                    return getBigDecimal(num).toDouble()
                }

                override fun bigIntegerValueExact(): BigInteger {
                    return getBigDecimal(num).toBigIntegerExact()
                }

                override fun bigIntegerValue(): BigInteger {
                    return getBigDecimal(num).toBigInteger()
                }

                override fun bigDecimalValue(): BigDecimal {
                    return getBigDecimal(num)
                }

                /**
                 * BigDecimal equality is scale-sensitive, so 1.0 and 1.00 compare unequal. The
                 * hash below uses the same value, keeping the two consistent.
                 */
                override fun equals(other: Any?): Boolean {
                    return if (other is JsonNumber) {
                        other.bigDecimalValue() == bigDecimalValue()
                    } else {
                        false
                    }
                }

                override fun hashCode(): Int {
                    return bigDecimalValue().hashCode()
                }

                override fun toString(): String {
                    return getBigDecimal(num).toString()
                }
            }
        }

        private fun createJsonObject(map: Map<String, *>): JsonObject {
            // Nested values are converted recursively before being added, so deep maps and lists
            // become fully built immutable jakarta structures.
            val objectBuilder = Json.createObjectBuilder()
            for ((key, value) in map) {
                objectBuilder.add(key, JaywayJsonValueSelector.createJsonValue(value))
            }
            return objectBuilder.build()
        }

        private fun createJsonArray(array: Collection<*>): JsonArray {
            val arrayBuilder = Json.createArrayBuilder()
            for (item in array) {
                arrayBuilder.add(JaywayJsonValueSelector.createJsonValue(item))
            }
            return arrayBuilder.build()
        }
    }
}
