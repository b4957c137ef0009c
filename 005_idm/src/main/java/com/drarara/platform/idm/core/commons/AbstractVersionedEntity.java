package com.drarara.platform.idm.core.commons;

import com.google.common.base.Preconditions;

/**
 * Abstract base class for versioned user entities. Stores the version in a field.
 */
public abstract class AbstractVersionedEntity<ID> implements Versioned<ID> {

    /**
     * Starts one step below the first valid revision (1 - 1 = 0), so a fresh entity reports
     * isNew() as true until a revision is assigned.
     */
    private long revisionId = START_WITH_REVISION_ID - INCREMENT_REVISION_ID_BY;

    @Override
    public long getRevisionId() {
        return this.revisionId;
    }

    @Override
    public void setRevisionId(long revisionId) {
        // Only revisions of 1 or more are accepted, so an entity can never be set back to the
        // "new" state.
        Preconditions.checkArgument(revisionId >= START_WITH_REVISION_ID);
        this.revisionId = revisionId;
    }
}
