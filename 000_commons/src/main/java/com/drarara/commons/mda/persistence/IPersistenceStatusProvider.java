package com.drarara.commons.mda.persistence;

/**
 * Tells whether a store takes changes.
 */
public interface IPersistenceStatusProvider {

    PersistenceStatus getPersistenceStatus();
}
