package com.drarara.platform.engine.domain;

import com.drarara.platform.engine.core.IConnectionDefinition;

/**
 * A task running SQL; its named parameters (:NAME) are bound to the job's variables.
 */
public interface IDBTaskDefinition extends IAtomicTaskDefinition {

    String getSQL();

    /** Whether the task's connection is closed after the task. */
    boolean isCloseConnection();

    IConnectionDefinition getConnectionDefinition();
}
