package com.drarara.platform.idm.core.commons;

import java.util.Date;

/**
 * Domain events raised by aggregates.
 */
public interface DomainEvent {

    /**
     * The date on which the event was raised.
     */
    Date getEventDate();

}
