/*
 * Forwards each call shown, unchanged, to the wrapped job log manager, and drives a progress
 * monitor from two of those calls. Creating the job log begins a job on the monitor, with the
 * job's name and -1 as its second argument. Setting the job log's end date then marks the monitor
 * done. The monitor therefore follows a job only when the engine creates the job log first and
 * sets its end date last. Task events, counters, variables and messages reach the log manager
 * alone.
 */
package com.drarara.platform.engine.core;

import com.drarara.commons.util.progress.ISemProgressMonitor;
import com.drarara.platform.engine.domain.ExecutionLogStatus;
import com.drarara.platform.engine.domain.IJobLogMgr;
import com.drarara.platform.engine.domain.IJobParams;

import java.util.Date;
import java.util.UUID;

/**
 * Logs to a job log manager and tells a progress monitor when the job begins and ends.
 */
public class LogMgr4ProgressWrapper implements IJobLogMgr {

    private final IJobLogMgr jobLogMgr;
    private final ISemProgressMonitor progressMonitor;

    /**
     * Neither argument is checked; a null monitor only fails at the first createJobLog or
     * setJobLogEndDate call.
     */
    public LogMgr4ProgressWrapper(IJobLogMgr jobLogMgr, ISemProgressMonitor progressMonitor) {
        this.jobLogMgr = jobLogMgr;
        this.progressMonitor = progressMonitor;
    }

    @Override
    public UUID createJobLog(String pJobName, UUID pInstanceId, IJobParams pStartupBindings) {
        // The monitor begins the job before the log exists, so it has begun even when the wrapped
        // createJobLog then throws.
        progressMonitor.beginJob(pJobName, -1);
        return jobLogMgr.createJobLog(pJobName, pInstanceId, pStartupBindings);
    }

    @Override
    public UUID createTaskLog(String pTaskName, UUID pDefinitionId, UUID pJobLogId, UUID pParentGroupTaskLogId) {
        return jobLogMgr.createTaskLog(pTaskName, pDefinitionId, pJobLogId, pParentGroupTaskLogId);
    }

    @Override
    public void setTaskLogCounters(UUID pTaskLogId, Long pSelCount, Long pUpdCount, Long pInsCount, Long pMrgCount,
            Long pDelCount, Long pErrCount, Long pRowCount) {
        jobLogMgr.setTaskLogCounters(pTaskLogId, pSelCount, pUpdCount, pInsCount, pMrgCount, pDelCount, pErrCount, pRowCount);
    }

    @Override
    public void setJobLogMessage(UUID pJobLogId, String pMessage) {
        jobLogMgr.setJobLogMessage(pJobLogId, pMessage);
    }

    @Override
    public void setTaskLogMessage(UUID pTaskLogId, String pMessage) {
        jobLogMgr.setTaskLogMessage(pTaskLogId, pMessage);
    }

    @Override
    public void setJobLogStatus(UUID pJobLogId, ExecutionLogStatus pStatus) {
        jobLogMgr.setJobLogStatus(pJobLogId, pStatus);
    }

    @Override
    public void setTaskLogStatus(UUID pTaskLogId, ExecutionLogStatus pStatus) {
        jobLogMgr.setTaskLogStatus(pTaskLogId, pStatus);
    }

    @Override
    public void setJobLogStartDate(UUID pJobLogId, Date pDate) {
        jobLogMgr.setJobLogStartDate(pJobLogId, pDate);
    }

    @Override
    public void setJobLogEndDate(UUID pJobLogId, Date pDate) {
        jobLogMgr.setJobLogEndDate(pJobLogId, pDate);
        // Runs after the end date is stored; if the wrapped call throws, the monitor is never
        // marked done.
        progressMonitor.done();
    }

    @Override
    public void dispose() {
        // Only the log manager is disposed; the progress monitor stays with whoever supplied it.
        jobLogMgr.dispose();
    }

    @Override
    public void setTaskLogEndDate(UUID pTaskLogId, Date pDate) {
        jobLogMgr.setTaskLogEndDate(pTaskLogId, pDate);
    }

    @Override
    public void setJobLogVariable(UUID jobLogId, String varName, Object varValue) {
        jobLogMgr.setJobLogVariable(jobLogId, varName, varValue);
    }

    @Override
    public void setJobLogProgress(UUID jobLogId, long progress, Long pSelCount, Long pUpdCount, Long pInsCount,
            Long pMrgCount, Long pDelCount, Long pErrCount, Long pRowCount) {
        jobLogMgr.setJobLogProgress(jobLogId, progress, pSelCount, pUpdCount, pInsCount, pMrgCount, pDelCount, pErrCount, pRowCount);
    }

    @Override
    public void setTaskLogStartTask(UUID taskLogId, Date startDate, String taskExecThreadName) {
        jobLogMgr.setTaskLogStartTask(taskLogId, startDate, taskExecThreadName);
    }
}
