package com.drarara.platform.engine.core;

import com.drarara.platform.engine.domain.ExecutionLogStatus;
import com.drarara.platform.engine.domain.IBaseLog;

import java.util.UUID;

/**
 * The log of a job or task as the engine writes it.
 */
public interface IExecutionReport {

    void setStatus(ExecutionLogStatus pStatus);

    void setStartTime(long pBeginTime);

    void setEndTime(long pEndTime);

    void setMessage(String pMessage);

    /** A new log for a child task, after the existing ones. */
    IExecutionReport createChildExecutionReport(String pTaskDefName, UUID pTaskDefUUID);

    IBaseLog getBaseLog();

    /** Sets the counters of this log and, when asked, adds them to the logs above it. */
    void setCounters(boolean pPropagateToParent, Long pSelCount, Long pUpdCount, Long pInsCount, Long pMrgCount,
            Long pDelCount, Long pErrCount, Long pRowCount);

    /** Adds to the counters of this log and of the logs above it. */
    void addCounters(Long pSelCount, Long pUpdCount, Long pInsCount, Long pMrgCount, Long pDelCount, Long pErrCount,
            Long pRowCount);
}
