package com.drarara.platform.engine.domain;

/**
 * The log of a task execution.
 */
public interface ITaskLog extends IBaseLog {

    /** The log of the job or group task running this task. */
    IBaseLog getParent();
}
