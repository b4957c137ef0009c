/*
 * Declares seven plain constants, from BINARY through UUID, with no behavior.
 */
package com.drarara.platform.repository.domain.repository;

public enum  DataType {
    BINARY,
    BOOLEAN,
    DATE,
    NUMBER,
    STRING,
    TIMESTAMP,
    UUID
}
