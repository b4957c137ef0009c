/*
 * Records job and task execution logs in the repository through a work unit, persisting after
 * every change. Two flags decide what is written: logJobs covers job logs, their variables and
 * progress, and logTasks covers task logs; turning task logging on also turns job logging on.
 * Callers create a job log first, then task logs that reference it and optionally a parent group
 * task log, and pass the returned IDs to the setters. When a flag is off, the create methods
 * return random UUIDs and the setters guarded by that flag do nothing, so those IDs are never
 * looked up.
 */
package com.drarara.platform.repository.job.adapter;

import com.drarara.commons.mda.core.IMDADomainMetadata;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.workunit.IWorkUnit;
import com.drarara.platform.engine.domain.ExecutionLogStatus;
import com.drarara.platform.engine.domain.IJobLogMgr;
import com.drarara.platform.engine.domain.IJobParams;
import com.drarara.platform.repository.domain.repository.AbstractTaskDefinition;
import com.drarara.platform.repository.domain.repository.AbstractTaskLog;
import com.drarara.platform.repository.domain.repository.DBLoopTaskDefinition;
import com.drarara.platform.repository.domain.repository.GroupTaskDefinition;
import com.drarara.platform.repository.domain.repository.GroupTaskLog;
import com.drarara.platform.repository.domain.repository.JobInstance;
import com.drarara.platform.repository.domain.repository.JobLog;
import com.drarara.platform.repository.domain.repository.JobLogParam;
import com.drarara.platform.repository.domain.repository.JobLogStatus;
import com.drarara.platform.repository.domain.repository.JobParam;
import com.drarara.platform.repository.domain.repository.JobParamType;
import com.drarara.platform.repository.domain.repository.VarLoopTaskDefinition;

import java.util.Date;
import java.util.Optional;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WorkUnitJobLogMgr implements IJobLogMgr {
    protected final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Every lookup and write in this manager goes through this single work unit.
     */
    protected final IWorkUnit mWorkUnit;
    private final IMDADomainMetadata mMetadata;

    /**
     * Grows only while debug logging is enabled; dispose reports it.
     */
    private long totalPersistDuration = 0;

    protected boolean logTasks = true;
    protected boolean logJobs = true;

    public WorkUnitJobLogMgr(IWorkUnit pWorkUnit, boolean logJobs, boolean logTasks) {
        mWorkUnit = pWorkUnit;
        mMetadata = pWorkUnit.getMetadataProvider();
        this.logJobs = logJobs;
        this.logTasks = logTasks;

        // make sure jobs are always logged if tasks are logged.
        if (logTasks) {
            this.logJobs = true;
        }
    }

    @Override
    public UUID createJobLog(String pName, UUID pJobInstanceId, IJobParams pStartupBindings) {
        if (logJobs) {
            // Loads the job instance so the log links to it and so parameter types can be taken
            // from its job definition.
            JobInstance jobInstance = getObjectBySimpleID(JobInstance.class, pJobInstanceId);

            JobLog joblog = new JobLog(this.mWorkUnit.getObjMgr());

            joblog.setName(pName);
            joblog.setJobInstance(jobInstance);

            // Each startup binding becomes a stored parameter: a name the job definition declares
            // uses the declared type, an undeclared name gets a type inferred from its value, and
            // the value is stored in that type's string form.
            for (String paramName : pStartupBindings.getSupportedParamNames()) {
                Object paramValue = pStartupBindings.getParamValue(paramName);
                JobParam optionalJobLogParam = jobInstance.getJobDefinition().getJobParam(paramName);
                JobParamType paramType;
                if (optionalJobLogParam == null) {
                    paramType = JobParamType.fromValue(paramValue);
                } else {
                    paramType = optionalJobLogParam.getParamType();

                }
                joblog.addJobLogParam(paramName, paramType, paramType.convertToString(paramValue));
            }

            // The log and all its parameters are written in one persist before the ID is returned.
            persistWorkUnit();

            return joblog.getInternalID();

        } else {
            // This ID names no stored log; setters given it skip their work for as long as logJobs
            // is false.
            return UUID.randomUUID();
        }
    }

    protected void persistWorkUnit() {
        // Timing runs only at debug level; otherwise start stays 0 and nothing is added.
        long start = logger.isDebugEnabled() ? System.currentTimeMillis() : 0;

        mWorkUnit.persist();
        if (logger.isDebugEnabled()) {
            totalPersistDuration += (System.currentTimeMillis() - start);
        }
    }

    @Override
    public UUID createTaskLog(String pName, UUID pTaskDefinitionId, UUID pJobLogId, UUID pParentGroupTaskLogID) {
        if (logTasks) {
            AbstractTaskDefinition taskDef = getObjectBySimpleID(AbstractTaskDefinition.class, pTaskDefinitionId);

            JobLog jobLog = getObjectBySimpleID(JobLog.class, pJobLogId);

            // Stays null for a task with no enclosing group, leaving the new log attached to no
            // group log.
            GroupTaskLog parentGroupTaskLog = null;

            if (pParentGroupTaskLogID != null) {
                parentGroupTaskLog = getObjectBySimpleID(GroupTaskLog.class, pParentGroupTaskLogID);
            }

            AbstractTaskLog newTaskLog = null;
            // Group, variable-loop and DB-loop definitions get a group task log, which can hold
            // child task logs; every other definition gets an atomic task log.
            if ((taskDef instanceof GroupTaskDefinition) || (taskDef instanceof VarLoopTaskDefinition) || (taskDef instanceof DBLoopTaskDefinition)) {
                newTaskLog = jobLog.addGroupTaskLog();
            } else {
                newTaskLog = jobLog.addAtomicTaskLog();
            }
            // The name, task definition, optional parent and the definition's ordinal position are
            // all set before the one persist that writes the new log.
            newTaskLog.setName(pName);
            newTaskLog.setTaskDefinition(taskDef);
            if (parentGroupTaskLog != null) {
                newTaskLog.setGroupTaskLog(parentGroupTaskLog);
            }
            newTaskLog.setOrdinalPos(taskDef.getOrdinalPos());

            persistWorkUnit();

            return newTaskLog.getInternalID();
        } else {
            return UUID.randomUUID();
        }
    }

    protected <T> T getObjectBySimpleID(Class<T> pClass, UUID pSimpleId) {
        // Builds the work unit's ID value for the class from the bare UUID through the metadata
        // model, then fetches by it; the result is cast to T without a runtime check.
        IDValue idValue = this.mMetadata.getMetaModel().buildSimpleIDValue(pClass, pSimpleId);
        return (T) this.mWorkUnit.getObjectByID(pClass, idValue);
    }

    @Override
    public void setTaskLogCounters(UUID pTaskLogId, Long pSelCount, Long pUpdCount, Long pInsCount, Long pMrgCount, Long pDelCount, Long pErrCount, Long pRowCount) {
        if (logTasks) {

            // All seven counters are overwritten together, with null wherever the caller passes
            // null.
            AbstractTaskLog taskLog = getObjectBySimpleID(AbstractTaskLog.class, pTaskLogId);

            taskLog.setSelectCount(pSelCount);
            taskLog.setUpdateCount(pUpdCount);
            taskLog.setInsertCount(pInsCount);
            taskLog.setMergeCount(pMrgCount);
            taskLog.setDeleteCount(pDelCount);
            taskLog.setErrorCount(pErrCount);
            taskLog.setRowCount(pRowCount);

            persistWorkUnit();
        }
    }

    @Override
    public void setJobLogMessage(UUID pJobLogId, String pMessage) {
        if (logJobs) {
            JobLog jobLog = getObjectBySimpleID(JobLog.class, pJobLogId);

            jobLog.setMessage(pMessage);
            persistWorkUnit();
        }
    }

    @Override
    public void setTaskLogMessage(UUID pTaskLogId, String pMessage) {
        if (logTasks) {
            AbstractTaskLog taskLog = getObjectBySimpleID(AbstractTaskLog.class, pTaskLogId);

            taskLog.setMessage(pMessage);

            persistWorkUnit();
        }
    }

    @Override
    public void setJobLogStatus(UUID pJobLogId, ExecutionLogStatus pStatus) {
        if (logJobs) {
            JobLog jobLog = getObjectBySimpleID(JobLog.class, pJobLogId);
            // The status maps to the JobLogStatus constant of the same name; a name missing there
            // makes valueOf throw IllegalArgumentException.
            jobLog.setStatus(JobLogStatus.valueOf(pStatus.name()));

            persistWorkUnit();
        }
    }

    @Override
    public void setTaskLogStatus(UUID pTaskLogId, ExecutionLogStatus pStatus) {
        if (logTasks) {
            AbstractTaskLog taskLog = getObjectBySimpleID(AbstractTaskLog.class, pTaskLogId);

            // Same by-name mapping as for the job log status.
            taskLog.setStatus(JobLogStatus.valueOf(pStatus.name()));

            persistWorkUnit();
        }
    }

    @Override
    public void setJobLogStartDate(UUID pJobLogId, Date pDate) {
        if (logJobs) {
            JobLog jobLog = getObjectBySimpleID(JobLog.class, pJobLogId);
            jobLog.setStartDate(pDate);

            persistWorkUnit();
        }
    }

    @Override
    public void setJobLogEndDate(UUID pJobLogId, Date pDate) {
        if (logJobs) {
            JobLog jobLog = getObjectBySimpleID(JobLog.class, pJobLogId);

            jobLog.setEndDate(pDate);
            persistWorkUnit();
        }
    }

    @Override
    public void setTaskLogEndDate(UUID pTaskLogId, Date pDate) {
        if (logTasks) {

            AbstractTaskLog taskLog = getObjectBySimpleID(AbstractTaskLog.class, pTaskLogId);
            taskLog.setEndDate(pDate);

            persistWorkUnit();
        }
    }

    @Override
    public void dispose() {
        // Closes the work unit only if it is still open, so a second dispose does not close it
        // again.
        if (!this.mWorkUnit.isClosed()) {
            this.mWorkUnit.close();
        }

        if (this.logger.isDebugEnabled()) {
            this.logger.debug("persist took a total of {} ms", totalPersistDuration);
        }

    }

    @Override
    public void setJobLogVariable(UUID jobLogId, String varName, Object value) {
        if (logJobs) {
            JobLog jobLog = getObjectBySimpleID(JobLog.class, jobLogId);
            // An existing parameter keeps its stored type and only its string value changes. An
            // unknown name is added with a type inferred from the value. A null value for an
            // unknown name adds nothing, though the work unit is still persisted.
            Optional<JobLogParam> optionalJobLogParam = jobLog.getJobLogParam(varName);
            if (optionalJobLogParam.isPresent()) {
                JobLogParam jobLogParam = optionalJobLogParam.get();
                jobLogParam.setParamValue(jobLogParam.getParamType().convertToString(value));
            } else if (value != null) {
                JobParamType jobParamType = JobParamType.fromValue(value);
                jobLog.addJobLogParam(varName, jobParamType, jobParamType.convertToString(value));
            }
            persistWorkUnit();
        }
    }

    @Override
    public void setJobLogProgress(UUID jobLogId, long progress, Long pSelCount, Long pUpdCount, Long pInsCount, Long pMrgCount, Long pDelCount, Long pErrCount, Long pRowCount) {
        if (logJobs) {
            JobLog jobLog = getObjectBySimpleID(JobLog.class, jobLogId);
            // Progress and all counters are replaced in one update, so the job log shows the
            // values from the latest call.
            jobLog.setProgress(progress);
            jobLog.setSelectCount(pSelCount);
            jobLog.setUpdateCount(pUpdCount);
            jobLog.setInsertCount(pInsCount);
            jobLog.setMergeCount(pMrgCount);
            jobLog.setDeleteCount(pDelCount);
            jobLog.setErrorCount(pErrCount);
            jobLog.setRowCount(pRowCount);
            persistWorkUnit();
        }

    }

    @Override
    public void setTaskLogStartTask(final UUID pTaskLogId, final Date pDate, String taskName) {
        if (logTasks) {
            // Only the start date is written to the task log.
            AbstractTaskLog taskLog = getObjectBySimpleID(AbstractTaskLog.class, pTaskLogId);
            taskLog.setStartDate(pDate);
            persistWorkUnit();
        }

    }

}
