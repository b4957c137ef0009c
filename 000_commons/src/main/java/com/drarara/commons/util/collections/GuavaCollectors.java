/*
 * Exposes Guava's immutable list and set stream collectors; each method only delegates to Guava's
 * own factory.
 */
package com.drarara.commons.util.collections;

import java.util.stream.Collector;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

/**
 * Stream collectors into Guava immutable collections.
 */
public final class GuavaCollectors {

    private GuavaCollectors() {
    }

    public static <T> Collector<T, ?, ImmutableList<T>> toImmutableList() {
        return ImmutableList.toImmutableList();
    }

    /**
     * The resulting set keeps encounter order and drops later duplicates; a null element makes
     * Guava throw.
     */
    public static <T> Collector<T, ?, ImmutableSet<T>> toImmutableSet() {
        return ImmutableSet.toImmutableSet();
    }
}
