/*
 * Base for entities that record who created them and who last changed them, and when, in four
 * nullable fields. Each getter wraps its field in an Optional, so an entity that nobody has
 * stamped reports empty values. Each setter refuses null, so once a value is stamped it can be
 * replaced but never cleared.
 */
package com.drarara.platform.idm.core.commons;

import com.google.common.base.Preconditions;

import java.util.Date;
import java.util.Optional;

import javax.annotation.Nullable;

/**
 * Abstract base class for auditable user entities. Stores the audit values in fields.
 */
public abstract class AbstractAuditableEntity<ID> extends AbstractEntity<ID> implements Auditable<ID> {

    @Nullable
    private String creator;

    @Nullable
    private Date credate;

    @Nullable
    private String updator;

    @Nullable
    private Date upddate;

    @Override
    public Optional<String> getCreatedBy() {
        return Optional.ofNullable(creator);
    }

    @Override
    public void setCreatedBy(String createdBy) {
        // Guava's checkNotNull throws NullPointerException on null, and the other three setters
        // follow the same rule.
        this.creator = Preconditions.checkNotNull(createdBy);
    }

    @Override
    public Optional<Date> getCreatedDate() {
        return Optional.ofNullable(credate);
    }

    @Override
    public void setCreatedDate(Date createdDate) {
        this.credate = Preconditions.checkNotNull(createdDate);
    }

    @Override
    public Optional<String> getLastModifiedBy() {
        return Optional.ofNullable(updator);
    }

    @Override
    public void setLastModifiedBy(String modifiedBy) {
        this.updator = Preconditions.checkNotNull(modifiedBy);
    }

    @Override
    public Optional<Date> getLastModifiedDate() {
        return Optional.ofNullable(upddate);
    }

    @Override
    public void setLastModifiedDate(Date modifiedDate) {
        this.upddate = Preconditions.checkNotNull(modifiedDate);
    }

    @Override
    public int hashCode() {
        // Delegates to AbstractEntity, so the audit fields play no part in hashCode or equals.
        return super.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }
}
