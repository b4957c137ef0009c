package com.drarara.platform.idm.core.commons;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Abstract base class for user entities: two entities of the same class are equal when they have
 * the same id.
 */
public abstract class AbstractEntity<ID> implements Entity<ID> {

    @Override
    public int hashCode() {
        return Objects.hashCode(getId());
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Entities without an id yet are only equal to themselves.
        return getId() != null && getId().equals(((AbstractEntity<?>) obj).getId());
    }
}
