package com.drarara.platform.engine.domain;

import java.util.Date;
import java.util.UUID;

/**
 * Where the engine writes the logs of a job execution, as it runs.
 */
public interface IJobLogMgr {

    /** @return the id of the new job log */
    UUID createJobLog(String pJobName, UUID pInstanceId, IJobParams pStartupBindings);

    /** @return the id of the new task log, child of the job log or of the group task log when given */
    UUID createTaskLog(String pTaskName, UUID pDefinitionId, UUID pJobLogId, UUID pParentGroupTaskLogId);

    void setTaskLogCounters(UUID pTaskLogId, Long pSelCount, Long pUpdCount, Long pInsCount, Long pMrgCount,
            Long pDelCount, Long pErrCount, Long pRowCount);

    void setJobLogMessage(UUID pJobLogId, String pMessage);

    void setTaskLogMessage(UUID pTaskLogId, String pMessage);

    void setJobLogStatus(UUID pJobLogId, ExecutionLogStatus pStatus);

    void setTaskLogStatus(UUID pTaskLogId, ExecutionLogStatus pStatus);

    void setJobLogStartDate(UUID pJobLogId, Date pDate);

    void setJobLogEndDate(UUID pJobLogId, Date pDate);

    void dispose();

    void setTaskLogEndDate(UUID pTaskLogId, Date pDate);

    void setJobLogVariable(UUID jobLogId, String varName, Object varValue);

    /** The job's progress (its finished tasks) and its counters. */
    void setJobLogProgress(UUID jobLogId, long progress, Long pSelCount, Long pUpdCount, Long pInsCount,
            Long pMrgCount, Long pDelCount, Long pErrCount, Long pRowCount);

    void setTaskLogStartTask(UUID taskLogId, Date startDate, String taskExecThreadName);
}
