package com.drarara.commons.util.cache;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * A cache whose values are computed once per key; concurrent requests of one key wait for the
 * single initialization, while other keys are computed side by side. A failed initialization
 * caches nothing.
 */
public class SerializedInitCache<K, V> {

    private final ConcurrentMap<K, V> values = new ConcurrentHashMap<>();
    private final ConcurrentMap<K, Object> locks = new ConcurrentHashMap<>();

    public V get(K key, ValueInitializer<K, ? extends V> initializer) {
        V value = values.get(key);
        if (value != null) {
            return value;
        }
        synchronized (locks.computeIfAbsent(key, k -> new Object())) {
            value = values.get(key);
            if (value == null) {
                value = initializer.init(key);
                values.put(key, value);
            }
            return value;
        }
    }

    public boolean containsKey(K key) {
        return values.containsKey(key);
    }

    public void clear() {
        values.clear();
    }
}
