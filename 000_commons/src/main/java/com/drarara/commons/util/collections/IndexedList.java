package com.drarara.commons.util.collections;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A list whose elements are also indexed by a key computed from each element, for a lookup by key.
 *
 * @param <K> the key type
 * @param <V> the element type
 */
public class IndexedList<K, V> extends AbstractList<V> {

    private final List<V> elements = new ArrayList<>();
    private final Map<K, V> index = new HashMap<>();
    private final java.util.function.Function<? super V, ? extends K> keyFunction;
    private final boolean uniqueKeys;

    /**
     * @param uniqueKeys when true, adding an element whose key is already in the list is refused
     * @param keyFunction computes the key of an element
     */
    public IndexedList(boolean uniqueKeys, com.drarara.commons.util.function.Function<? super V, ? extends K> keyFunction) {
        this.uniqueKeys = uniqueKeys;
        this.keyFunction = keyFunction::apply;
    }

    public IndexedList(com.google.common.base.Function<? super V, ? extends K> keyFunction) {
        this.uniqueKeys = false;
        this.keyFunction = keyFunction::apply;
    }

    private IndexedList(java.util.function.Function<? super V, ? extends K> keyFunction) {
        this.uniqueKeys = false;
        this.keyFunction = keyFunction;
    }

    public static <K, V> IndexedList<K, V> create(java.util.function.Function<? super V, ? extends K> keyFunction) {
        return new IndexedList<>(keyFunction);
    }

    /** @return the element of that key, null if none */
    public V getByKey(K key) {
        return index.get(key);
    }

    /** @return the element of that key, null if none */
    public V getByIndex(K key) {
        return getByKey(key);
    }

    @Override
    public V get(int i) {
        return elements.get(i);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int i, V element) {
        final K key = keyFunction.apply(element);
        if (uniqueKeys && index.containsKey(key)) {
            throw new IllegalArgumentException("An element of key " + key + " is already in the list");
        }
        elements.add(i, element);
        index.put(key, element);
    }

    @Override
    public V set(int i, V element) {
        final V previous = elements.set(i, element);
        final K previousKey = keyFunction.apply(previous);
        if (index.get(previousKey) == previous) {
            reindex(previousKey);
        }
        index.put(keyFunction.apply(element), element);
        return previous;
    }

    @Override
    public V remove(int i) {
        final V removed = elements.remove(i);
        final K key = keyFunction.apply(removed);
        if (index.get(key) == removed) {
            reindex(key);
        }
        return removed;
    }

    private void reindex(K key) {
        for (V element : elements) {
            if (Objects.equals(keyFunction.apply(element), key)) {
                index.put(key, element);
                return;
            }
        }
        index.remove(key);
    }
}
