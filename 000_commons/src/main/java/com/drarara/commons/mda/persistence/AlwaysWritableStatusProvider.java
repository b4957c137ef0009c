package com.drarara.commons.mda.persistence;

/**
 * A store that always takes changes.
 */
public class AlwaysWritableStatusProvider implements IPersistenceStatusProvider {

    @Override
    public PersistenceStatus getPersistenceStatus() {
        return PersistenceStatus.OPEN;
    }
}
