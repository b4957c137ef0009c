/*
 * Wraps a non-null string as a value type created through valueOf, where requireNonNull rejects
 * null with a NullPointerException. Equality, hash code and toString all come from the wrapped
 * string alone, so two instances built from equal strings are interchangeable as map keys.
 */
package com.drarara.mdm.core.domain;

import java.util.Objects;

/**
 * The name of a data location.
 */
public final class DataLocationName {

    private final String name;

    private DataLocationName(String name) {
        this.name = Objects.requireNonNull(name);
    }

    public static DataLocationName valueOf(String name) {
        return new DataLocationName(name);
    }

    public String nameString() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DataLocationName && name.equals(((DataLocationName) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
