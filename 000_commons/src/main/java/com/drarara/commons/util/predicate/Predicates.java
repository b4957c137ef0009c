package com.drarara.commons.util.predicate;

/**
 * Common predicates.
 */
public final class Predicates {

    private Predicates() {
    }

    /** @return a predicate true for every non-null object */
    public static <T> Predicate<T> nonNullPredicate() {
        return object -> object != null;
    }
}
