package com.drarara.platform.engine.core;

import com.drarara.platform.engine.domain.IJobInstance;
import com.drarara.platform.engine.domain.IJobLog;

import java.util.concurrent.Future;

/**
 * Runs jobs.
 */
public interface IExecutionEngine {

    /** @return the log of the execution, once it is over */
    Future<IJobLog> submit(IJobInstance pJobInstance, JobConfig pJobConfig);

    /** Stops the engine; when asked to, the running tasks are asked to stop too. */
    void shutdown(boolean pSuspendRunningTasks);
}
