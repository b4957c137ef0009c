/*
 * Contract for entities that expose their creator, creation date, last modifier and last
 * modification date, each read as an Optional because it may not be set yet.
 */
package com.drarara.platform.idm.core.commons;

import java.util.Date;
import java.util.Optional;

/**
 * Base interface of auditable user entities.
 */
public interface Auditable<ID> extends Entity<ID> {

    Optional<String> getCreatedBy();

    void setCreatedBy(String createdBy);

    Optional<Date> getCreatedDate();

    void setCreatedDate(Date createdDate);

    Optional<String> getLastModifiedBy();

    void setLastModifiedBy(String modifiedBy);

    Optional<Date> getLastModifiedDate();

    void setLastModifiedDate(Date modifiedDate);
}
