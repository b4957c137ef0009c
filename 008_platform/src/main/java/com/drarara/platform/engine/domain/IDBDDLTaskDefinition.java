package com.drarara.platform.engine.domain;

/**
 * A task running one DDL statement, as it is.
 */
public interface IDBDDLTaskDefinition extends IDBTaskDefinition {
}
