package com.drarara.commons.util.collections;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map helpers.
 */
public final class MapUtil {

    private MapUtil() {
    }

    /** @return an unmodifiable copy of the map, in its iteration order (null keys and values are kept) */
    public static <K, V> Map<K, V> immutableCopy(Map<? extends K, ? extends V> map) {
        return Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }
}
