package com.drarara.platform.idm.core.commons;

/**
 * Base interface of all versioned user entities.
 * <p>
 * This interface extends the {@link Entity} interface with a revision id accessed via {@link #setRevisionId(long)} and
 * {@link #getRevisionId()}. It provides a default {@link #isNew()} implementation based on the revision id.
 */
public interface Versioned<ID> extends Entity<ID> {

    long START_WITH_REVISION_ID = 1L;
    long INCREMENT_REVISION_ID_BY = 1L;

    long getRevisionId();

    void setRevisionId(long revisionId);

    @Override
    default boolean isNew() {
        // Any revision below 1, including the initial 0, counts as new.
        if (this.getRevisionId() < START_WITH_REVISION_ID) {
            return true;
        } else {
            return false;
        }
    }
}
