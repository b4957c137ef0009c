package com.drarara.commons.util.collections;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Set helpers.
 */
public final class SetUtil {

    private SetUtil() {
    }

    /**
     * A modifiable set of the elements, in their order, without duplicates; empty for null.
     */
    @SafeVarargs
    public static <T> Set<T> asSet(T... pElements) {
        return pElements == null ? new LinkedHashSet<>() : new LinkedHashSet<>(Arrays.asList(pElements));
    }
}
