package com.drarara.platform.engine.domain;

/**
 * The log of a job execution.
 */
public interface IJobLog extends IBaseLog {

    /** The parameters and variables of the execution. */
    IJobParams getJobParams();
}
