/*
 * Wraps a non-null UUID as a lock identity; two locks are equal, hash alike and print alike
 * exactly when their UUIDs match, so locks can serve as map keys and set members.
 */
package com.drarara.commons.mda.persistence;

import java.util.Objects;
import java.util.UUID;

/**
 * A lock, identified by a UUID, that objects are held under.
 */
public final class PersistenceLock {

    private final UUID mLockUUID;

    public PersistenceLock(UUID pLockUUID) {
        mLockUUID = Objects.requireNonNull(pLockUUID);
    }

    public UUID getLockUUID() {
        return mLockUUID;
    }

    @Override
    public boolean equals(Object pOther) {
        return pOther instanceof PersistenceLock && mLockUUID.equals(((PersistenceLock) pOther).mLockUUID);
    }

    @Override
    public int hashCode() {
        return mLockUUID.hashCode();
    }

    @Override
    public String toString() {
        return "PersistenceLock[" + mLockUUID + "]";
    }
}
