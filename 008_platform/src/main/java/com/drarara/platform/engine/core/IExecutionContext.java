package com.drarara.platform.engine.core;

/**
 * What a running task sees of its job.
 */
public interface IExecutionContext {

    /** @return the value of the job's parameter or variable, or null */
    Object get(String name);
}
