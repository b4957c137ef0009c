package com.drarara.platform.engine.domain;

/**
 * A task that does one piece of work.
 */
public interface IAtomicTaskDefinition extends ITaskDefinition {

    /** A Groovy script run after the task succeeded; it may set the job's variables. */
    String getPostExecute();

    /** Whether a failure of this task leaves the job going on (the task ends in WARNING). */
    boolean isErrorOK();
}
