/*
 * Implements the log writer in memory: each created job or task log gets a random UUID and is kept
 * in a concurrent map, and every setter looks the log up by that id and writes into it. A task log
 * is created by its parent's createChildExecutionReport, the parent being the job log or a group
 * task's log, so the tree can be read back from getJobLogs. The concurrent collections let tasks
 * on several threads write logs at once. A log must be created before a setter uses its id,
 * otherwise the lookup throws IllegalArgumentException.
 */
package com.drarara.platform.engine.domain.impl;

import com.drarara.platform.engine.core.IExecutionReport;
import com.drarara.platform.engine.domain.ExecutionLogStatus;
import com.drarara.platform.engine.domain.IJobLog;
import com.drarara.platform.engine.domain.IJobLogMgr;
import com.drarara.platform.engine.domain.IJobParams;
import com.drarara.platform.engine.joblogimpl.JobLog;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the job and task logs in memory.
 */
public class InMemoryJobLogMgr implements IJobLogMgr {

    /**
     * Kept in creation order for readers; the copy-on-write list lets them iterate while new jobs
     * are added.
     */
    private final List<IJobLog> jobLogs = new CopyOnWriteArrayList<>();
    /**
     * The same job logs keyed by their generated id, for the setters.
     */
    private final Map<UUID, JobLog> jobLogsById = new ConcurrentHashMap<>();
    /**
     * Holds the reports returned by the parents, so a task log can later be a parent itself.
     */
    private final Map<UUID, IExecutionReport> taskLogsById = new ConcurrentHashMap<>();

    /** The logs of the jobs, in the order they started. */
    public List<IJobLog> getJobLogs() {
        return jobLogs;
    }

    @Override
    public UUID createJobLog(String pJobName, UUID pInstanceId, IJobParams pStartupBindings) {
        UUID id = UUID.randomUUID();
        JobLog jobLog = new JobLog(pJobName, pStartupBindings);
        jobLogsById.put(id, jobLog);
        jobLogs.add(jobLog);
        return id;
    }

    @Override
    public UUID createTaskLog(String pTaskName, UUID pDefinitionId, UUID pJobLogId, UUID pParentGroupTaskLogId) {
        // A null group id makes the task a direct child of the job log; otherwise the group's task
        // log must already exist, or the lookup throws.
        IExecutionReport parent = pParentGroupTaskLogId == null ? jobLog(pJobLogId) : taskLog(pParentGroupTaskLogId);
        UUID id = UUID.randomUUID();
        taskLogsById.put(id, parent.createChildExecutionReport(pTaskName, pDefinitionId));
        return id;
    }

    @Override
    public void setTaskLogCounters(UUID pTaskLogId, Long pSelCount, Long pUpdCount, Long pInsCount, Long pMrgCount,
            Long pDelCount, Long pErrCount, Long pRowCount) {
        // false asks the report not to propagate these counters to the parent logs.
        taskLog(pTaskLogId).setCounters(false, pSelCount, pUpdCount, pInsCount, pMrgCount, pDelCount, pErrCount, pRowCount);
    }

    @Override
    public void setJobLogMessage(UUID pJobLogId, String pMessage) {
        jobLog(pJobLogId).setMessage(pMessage);
    }

    @Override
    public void setTaskLogMessage(UUID pTaskLogId, String pMessage) {
        taskLog(pTaskLogId).setMessage(pMessage);
    }

    @Override
    public void setJobLogStatus(UUID pJobLogId, ExecutionLogStatus pStatus) {
        jobLog(pJobLogId).setStatus(pStatus);
    }

    @Override
    public void setTaskLogStatus(UUID pTaskLogId, ExecutionLogStatus pStatus) {
        taskLog(pTaskLogId).setStatus(pStatus);
    }

    @Override
    public void setJobLogStartDate(UUID pJobLogId, Date pDate) {
        // Stored as epoch milliseconds; a null date throws NullPointerException.
        jobLog(pJobLogId).setStartTime(pDate.getTime());
    }

    @Override
    public void setJobLogEndDate(UUID pJobLogId, Date pDate) {
        jobLog(pJobLogId).setEndTime(pDate.getTime());
    }

    /**
     * Nothing to release: the logs stay readable through getJobLogs afterwards.
     */
    @Override
    public void dispose() {
    }

    @Override
    public void setTaskLogEndDate(UUID pTaskLogId, Date pDate) {
        taskLog(pTaskLogId).setEndTime(pDate.getTime());
    }

    @Override
    public void setJobLogVariable(UUID jobLogId, String varName, Object varValue) {
        jobLog(jobLogId).setVariable(varName, varValue);
    }

    @Override
    public void setJobLogProgress(UUID jobLogId, long progress, Long pSelCount, Long pUpdCount, Long pInsCount,
            Long pMrgCount, Long pDelCount, Long pErrCount, Long pRowCount) {
        // The progress value is not kept in memory; the counters replace the job log's previous
        // ones.
        jobLog(jobLogId).setCounters(false, pSelCount, pUpdCount, pInsCount, pMrgCount, pDelCount, pErrCount, pRowCount);
    }

    @Override
    public void setTaskLogStartTask(UUID taskLogId, Date startDate, String taskExecThreadName) {
        // Only the start time is recorded; the thread name is not kept.
        taskLog(taskLogId).setStartTime(startDate.getTime());
    }

    /**
     * An unknown id throws IllegalArgumentException instead of returning null, so a misordered
     * call fails at once.
     */
    private JobLog jobLog(UUID jobLogId) {
        JobLog jobLog = jobLogsById.get(jobLogId);
        if (jobLog == null) {
            throw new IllegalArgumentException("No job log " + jobLogId);
        }
        return jobLog;
    }

    private IExecutionReport taskLog(UUID taskLogId) {
        IExecutionReport taskLog = taskLogsById.get(taskLogId);
        if (taskLog == null) {
            throw new IllegalArgumentException("No task log " + taskLogId);
        }
        return taskLog;
    }
}
