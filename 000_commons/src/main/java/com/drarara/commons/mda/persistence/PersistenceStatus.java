package com.drarara.commons.mda.persistence;

/**
 * Whether a store takes changes.
 */
public enum PersistenceStatus {
    OPEN, CLOSED
}
