package com.drarara.commons.util.lang;

import javax.annotation.Nullable;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheBuilderSpec;

/**
 * Typed reads of JVM system properties, with defaults when a property is not set.
 */
public final class SystemProperties {

    private SystemProperties() {
    }

    @Nullable
    public static String stringProp(String name) {
        return System.getProperty(name);
    }

    public static String stringProp(String name, String defaultValue) {
        return System.getProperty(name, defaultValue);
    }

    public static boolean booleanProp(String name, boolean defaultValue) {
        final String value = System.getProperty(name);
        return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
    }

    public static int intProp(String name, int defaultValue) {
        final String value = System.getProperty(name);
        return value == null ? defaultValue : Integer.parseInt(value.trim());
    }

    public static long longProp(String name, long defaultValue) {
        final String value = System.getProperty(name);
        return value == null ? defaultValue : Long.parseLong(value.trim());
    }

    /**
     * @return a cache builder from the cache specification in the property (see {@link CacheBuilderSpec}),
     *         or the given builder when the property is not set
     */
    public static CacheBuilder<Object, Object> cacheBuilderSpecProperty(String name, CacheBuilder<Object, Object> defaultBuilder) {
        final String spec = System.getProperty(name);
        return spec == null ? defaultBuilder : CacheBuilder.from(spec);
    }

    public static boolean isAtLeastJava8() {
        return Runtime.version().feature() >= 8;
    }
}
