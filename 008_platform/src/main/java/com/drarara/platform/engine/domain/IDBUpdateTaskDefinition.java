package com.drarara.platform.engine.domain;

/**
 * A task running an update statement; its affected row count goes to the counters it names.
 */
public interface IDBUpdateTaskDefinition extends IDBTaskDefinition {

    boolean isDeleteCounter();

    boolean isErrorCounter();

    boolean isInsertCounter();

    boolean isMergeCounter();

    boolean isUpdateCounter();

    CommitMode getCommitMode();
}
