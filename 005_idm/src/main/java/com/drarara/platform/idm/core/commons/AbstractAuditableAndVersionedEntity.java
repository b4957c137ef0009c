package com.drarara.platform.idm.core.commons;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Abstract base class for auditable and versioned user entities. Stores the audit values and the
 * version in fields.
 */
public abstract class AbstractAuditableAndVersionedEntity<ID> extends AbstractAuditableEntity<ID> implements Versioned<ID> {

    /**
     * Starts one step below the first valid revision, so a fresh entity reports isNew() as true
     * until a revision is assigned.
     */
    private long revisionId = START_WITH_REVISION_ID - INCREMENT_REVISION_ID_BY;

    @Override
    public long getRevisionId() {
        return this.revisionId;
    }

    @Override
    public void setRevisionId(long revisionId) {
        Preconditions.checkArgument(revisionId >= START_WITH_REVISION_ID);
        this.revisionId = revisionId;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }
}
