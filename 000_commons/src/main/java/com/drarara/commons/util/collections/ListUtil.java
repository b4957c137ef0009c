package com.drarara.commons.util.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import com.drarara.commons.util.function.Function;
import com.drarara.commons.util.predicate.Predicate;

/**
 * List helpers over the commons {@link Function} and {@link Predicate}. Every method returns a new list.
 */
public final class ListUtil {

    private ListUtil() {
    }

    public static <T> List<T> asList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    /** @return the elements of the collection that the predicate accepts, in order */
    public static <T> List<T> filter(Collection<? extends T> collection, Predicate<? super T> predicate) {
        final List<T> result = new ArrayList<>();
        for (T element : collection) {
            if (predicate.apply(element)) {
                result.add(element);
            }
        }
        return result;
    }

    public static <T> List<T> filterOutNullElements(Collection<? extends T> collection) {
        final List<T> result = new ArrayList<>();
        for (T element : collection) {
            if (element != null) {
                result.add(element);
            }
        }
        return result;
    }

    /** @return the first element the predicate accepts, or null */
    @Nullable
    public static <T> T findFirst(Collection<? extends T> collection, Predicate<? super T> predicate) {
        for (T element : collection) {
            if (predicate.apply(element)) {
                return element;
            }
        }
        return null;
    }

    public static <F, T> List<T> transform(Collection<? extends F> collection, Function<? super F, ? extends T> function) {
        final List<T> result = new ArrayList<>(collection.size());
        for (F element : collection) {
            result.add(function.apply(element));
        }
        return result;
    }

    public static <T> List<T> concat(List<? extends T> first, List<? extends T> second) {
        final List<T> result = new ArrayList<>(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    /** @return an unmodifiable copy of the list */
    public static <T> List<T> immutableCopy(List<? extends T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }

    /** @return a copy of the list in the elements' natural order */
    public static <T extends Comparable<? super T>> List<T> sortedCopy(List<? extends T> list) {
        final List<T> result = new ArrayList<>(list);
        Collections.sort(result);
        return result;
    }
}
