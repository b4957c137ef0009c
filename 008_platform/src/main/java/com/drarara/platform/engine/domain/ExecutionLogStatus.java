package com.drarara.platform.engine.domain;

/**
 * The status of a job or task execution, as stored in the job logs.
 */
public enum ExecutionLogStatus {
    /** Not run again: done by a previous execution of the job. */
    ALREADY_DONE,
    DONE,
    ERROR,
    /** Running the post-execute script of a task. */
    POST_EXECUTE,
    /** Not run: the task's execute-when condition is false. */
    PRE_CONDITION,
    RUNNING,
    STARTING,
    STOPPED,
    SUSPENDED,
    /** Done with an error that the task definition accepts. */
    WARNING;

    /** Whether the execution ended without doing its work. */
    public boolean isFailed() {
        return this == ERROR || this == STOPPED;
    }
}
