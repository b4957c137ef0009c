/*
 * Holds a job name as an immutable, non-null string created only through valueOf, since the
 * constructor is private. Equality and hashing delegate to the string, and toString returns it
 * unchanged, so printing an instance gives exactly the name passed in.
 */
package com.drarara.mdm.core.domain;

import java.util.Objects;

/**
 * The name of a integration job.
 */
public final class IntegrationJobName {

    private final String name;

    private IntegrationJobName(String name) {
        this.name = Objects.requireNonNull(name);
    }

    public static IntegrationJobName valueOf(String name) {
        return new IntegrationJobName(name);
    }

    public String nameString() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntegrationJobName && name.equals(((IntegrationJobName) other).name);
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
