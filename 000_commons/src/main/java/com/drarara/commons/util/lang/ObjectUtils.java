/*
 * Three-way comparisons of int and long values, returning negative, zero or positive without
 * subtracting one value from the other.
 */
package com.drarara.commons.util.lang;

/**
 * Comparison helpers.
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static int defaultCompare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static int defaultCompare(long first, long second) {
        return Long.compare(first, second);
    }
}
