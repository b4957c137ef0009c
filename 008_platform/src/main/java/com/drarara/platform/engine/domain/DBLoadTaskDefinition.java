package com.drarara.platform.engine.domain;

import com.drarara.platform.engine.core.IConnectionDefinition;

/**
 * A task reading rows with its SQL and writing each with its output SQL, whose named parameters are bound to the
 * row's columns (then to the job's variables).
 */
public interface DBLoadTaskDefinition extends IDBTaskDefinition {

    String getOutputSql();

    Integer getFetchSize();

    Integer getBatchSize();

    boolean isUpdateCounter();

    boolean isSelectCounter();

    boolean isDeleteCounter();

    boolean isErrorCounter();

    boolean isInsertCounter();

    boolean isMergeCounter();

    CommitMode getCommitMode();

    IConnectionDefinition getOutputConnectionDefinition();
}
