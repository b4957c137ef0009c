/*
 * Declares three constants, JMS, KAFKA and REST, with no behavior.
 */
package com.drarara.platform.repository.domain.repository;

public enum  DataNotificationTargetType {
    JMS,
    KAFKA,
    REST
}
