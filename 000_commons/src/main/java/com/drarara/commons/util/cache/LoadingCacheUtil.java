package com.drarara.commons.util.cache;

import java.util.concurrent.ExecutionException;

import com.google.common.base.Throwables;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.ExecutionError;
import com.google.common.util.concurrent.UncheckedExecutionException;

/**
 * Helpers for Guava loading caches.
 */
public final class LoadingCacheUtil {

    private LoadingCacheUtil() {
    }

    /**
     * Gets a value from the cache, loading it if needed. An unchecked exception or an error thrown by the loader is
     * rethrown as it is, not wrapped by the cache; a checked one is wrapped in an {@link UncheckedExecutionException}.
     */
    public static <K, V> V getUncheckedUnwrappingExceptions(LoadingCache<K, V> cache, K key) {
        try {
            return cache.get(key);
        } catch (ExecutionException | UncheckedExecutionException | ExecutionError e) {
            Throwables.throwIfUnchecked(e.getCause());
            throw new UncheckedExecutionException(e.getCause());
        }
    }
}
