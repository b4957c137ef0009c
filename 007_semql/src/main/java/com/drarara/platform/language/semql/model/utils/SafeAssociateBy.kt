package com.drarara.platform.language.semql.model.utils

/**
 * Helper file to provide safe extension functions on common functional Kotlin extension functions
 */

/**
 * Returns a [Map] containing the elements of the given collection indexed by the key returned from [keySelector].
 * If any of two elements would have the same key returned by [keySelector] the exception is thrown.
 */
inline fun <T, K> Collection<T>.safeAssociateBy(keySelector: (T) -> K): Map<K, T> =
    associateBy(keySelector)
        .also { map ->
            if (map.size != size) {
                val duplicateKeys = this.groupBy(keySelector)
                    .filterValues {
                        it.size > 1
                    }
                    .mapValues { it.value.size }
                throw IllegalArgumentException("Failed to safely associate collection: Duplicate Keys found: ${duplicateKeys.keys}")
            }
        }

/**
 * Same as the single-argument variant, but the exception message is built by [lazyMessage]
 * from the duplicate keys and their occurrence counts.
 */
inline fun <T, K> Collection<T>.safeAssociateBy(keySelector: (T) -> K, lazyMessage: (duplicateKeys: Map<K, Int>) -> String): Map<K, T> =
    associateBy(keySelector)
        .also { map ->
            if (map.size != size) {
                val duplicateKeys = this.groupBy(keySelector)
                    .filterValues {
                        it.size > 1
                    }
                    .mapValues { it.value.size }
                throw IllegalArgumentException(lazyMessage(duplicateKeys))
            }
        }
