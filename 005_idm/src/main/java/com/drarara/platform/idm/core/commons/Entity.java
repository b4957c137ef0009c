package com.drarara.platform.idm.core.commons;

import javax.annotation.Nullable;

public interface Entity<ID> {

    /**
     * May be null for an entity that has not been persisted yet.
     */
    @Nullable
    ID getId();

    /**
     * Returns if the entity is new or was persisted already.
     *
     * @return if the object is new.
     */
    boolean isNew();

}
