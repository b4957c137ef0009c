/*
 * Declares two constants, ON_BATCH_COMPLETE and ON_SCHEDULE, with no behavior.
 */
package com.drarara.platform.repository.domain.repository;

public enum  DataNotificationTriggerType {
    ON_BATCH_COMPLETE,
    ON_SCHEDULE
}
