package com.drarara.platform.engine.core;

import com.drarara.platform.engine.domain.IBaseLog;

/**
 * Told of what a job does as it runs.
 */
public interface IExecutionMonitor {

    /** The most detailed level of the notifications it wants (0: the statements run). */
    int getLevel();

    void notify(IRuntimeTask<?> pTask, IBaseLog pLog, int pLevel, String pMessage);

    void notify(IRuntimeTask<?> pTask, IBaseLog pLog, int pLevel, String pMessage, Object... pArgs);

    void notifyStartJob(IRuntimeJob job);

    void notifyEndJob(IRuntimeJob job);

    void dispose();
}
