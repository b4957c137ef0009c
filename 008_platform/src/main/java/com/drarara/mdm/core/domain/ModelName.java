/*
 * Wraps a model name as an immutable, non-null string, built only through valueOf; equals,
 * hashCode and toString all use that string, which is what ModelBranchId prints and compares.
 */
package com.drarara.mdm.core.domain;

import java.util.Objects;

/**
 * The name of a model.
 */
public final class ModelName {

    private final String name;

    private ModelName(String name) {
        this.name = Objects.requireNonNull(name);
    }

    public static ModelName valueOf(String name) {
        return new ModelName(name);
    }

    public String nameString() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModelName && name.equals(((ModelName) other).name);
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
