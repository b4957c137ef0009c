package com.drarara.commons.util.predicate;

/**
 * A yes/no test on a value.
 */
public interface Predicate<T> {

    boolean apply(T object);
}
