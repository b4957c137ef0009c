/*
 * Represents one recorded run of a job as a domain object whose properties and links live in the
 * shared ObjMgr rather than in fields. Every getter and setter reads or writes a named property,
 * and task logs and parameters are found through the reverse references JobLogOwnsTaskLogs and
 * JobLogOwnsJobLogParams. The log links to a JobInstance, which leads to the job definition and
 * the integration batch. Derived values combine these: durations fall back to the object manager's
 * current time while no end date is set. The current task definition is found by matching the
 * Progress counter against a depth-first numbering of the definition tree.
 */
package com.drarara.platform.repository.domain.repository;

import com.google.common.base.Preconditions;
import com.drarara.commons.mda.core.RealmID;
import com.drarara.commons.mda.domainsubject.IDomainSubject;
import com.drarara.commons.mda.objmgr.IDValue;
import com.drarara.commons.mda.objmgr.ObjMgr;
import com.drarara.commons.mda.objmgr.events.ComputedProperty;
import com.drarara.commons.util.collections.ListUtil;
import com.drarara.commons.util.predicate.Predicate;
import com.drarara.commons.util.time.Duration;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.mutable.MutableLong;

public class JobLog  implements IDomainSubject
{
    /**
     * Source of every property and reference value; the class keeps no other state of its own.
     */
    protected ObjMgr        mObjectMgr;

    /**
     * Builds the object without registering it with the object manager, unlike the public
     * constructor; the boolean only gives this constructor a distinct signature.
     */
    protected JobLog(boolean dummyForConstructorUniqueSignature, ObjMgr pObjectMgr) {
        mObjectMgr = pObjectMgr;
    }

    /**
     * Registers the new log with the object manager at once, before any property is read or set
     * through it.
     */
    public JobLog(ObjMgr pObjectMgr) {
        mObjectMgr = pObjectMgr;
        mObjectMgr.registerObject(this);
    }

    /**
     * The Internal* properties have getters only in this class; each getter casts the stored
     * object, so a value of another type would throw ClassCastException.
     */
    public java.util.UUID getInternalID()
    {
        java.util.UUID retValue = (java.util.UUID)mObjectMgr.getPropVal(this, "InternalID");
        return retValue;
    }

    public java.lang.Long getInternalRevisionID()
    {
        java.lang.Long retValue = (java.lang.Long)mObjectMgr.getPropVal(this, "InternalRevisionID");
        return retValue;
    }

    public java.util.Date getInternalCreationDate()
    {
        java.util.Date retValue = (java.util.Date)mObjectMgr.getPropVal(this, "InternalCreationDate");
        return retValue;
    }

    public java.util.Date getInternalUpdateDate()
    {
        java.util.Date retValue = (java.util.Date)mObjectMgr.getPropVal(this, "InternalUpdateDate");
        return retValue;
    }

    public java.lang.String getInternalCreationUser()
    {
        java.lang.String retValue = (java.lang.String)mObjectMgr.getPropVal(this, "InternalCreationUser");
        return retValue;
    }

    public java.lang.String getInternalUpdateUser()
    {
        java.lang.String retValue = (java.lang.String)mObjectMgr.getPropVal(this, "InternalUpdateUser");
        return retValue;
    }

    public java.lang.String getName()
    {
        java.lang.String retValue = (java.lang.String)mObjectMgr.getPropVal(this, "Name");
        return retValue;
    }

    public void setName(java.lang.String pName)
    {
        mObjectMgr.setPropVal(this, "Name", pName);
    }

    public java.lang.Long getDeleteCount()
    {
        java.lang.Long retValue = (java.lang.Long)mObjectMgr.getPropVal(this, "DeleteCount");
        return retValue;
    }

    public void setDeleteCount(java.lang.Long pDeleteCount)
    {
        mObjectMgr.setPropVal(this, "DeleteCount", pDeleteCount);
    }

    public java.util.Date getEndDate()
    {
        java.util.Date retValue = (java.util.Date)mObjectMgr.getPropVal(this, "EndDate");
        return retValue;
    }

    public void setEndDate(java.util.Date pEndDate)
    {
        mObjectMgr.setPropVal(this, "EndDate", pEndDate);
    }

    public java.lang.Long getErrorCount()
    {
        java.lang.Long retValue = (java.lang.Long)mObjectMgr.getPropVal(this, "ErrorCount");
        return retValue;
    }

    public void setErrorCount(java.lang.Long pErrorCount)
    {
        mObjectMgr.setPropVal(this, "ErrorCount", pErrorCount);
    }

    public java.lang.Long getInsertCount()
    {
        java.lang.Long retValue = (java.lang.Long)mObjectMgr.getPropVal(this, "InsertCount");
        return retValue;
    }

    public void setInsertCount(java.lang.Long pInsertCount)
    {
        mObjectMgr.setPropVal(this, "InsertCount", pInsertCount);
    }

    public java.lang.Long getMergeCount()
    {
        java.lang.Long retValue = (java.lang.Long)mObjectMgr.getPropVal(this, "MergeCount");
        return retValue;
    }

    public void setMergeCount(java.lang.Long pMergeCount)
    {
        mObjectMgr.setPropVal(this, "MergeCount", pMergeCount);
    }

    public java.lang.String getMessage()
    {
        java.lang.String retValue = (java.lang.String)mObjectMgr.getPropVal(this, "Message");
        return retValue;
    }

    public void setMessage(java.lang.String pMessage)
    {
        mObjectMgr.setPropVal(this, "Message", pMessage);
    }

    /**
     * Progress is also the one-based position that getCurrentTaskDefinition looks up in the
     * definition tree.
     */
    public java.lang.Long getProgress()
    {
        java.lang.Long retValue = (java.lang.Long)mObjectMgr.getPropVal(this, "Progress");
        return retValue;
    }

    public void setProgress(java.lang.Long pProgress)
    {
        mObjectMgr.setPropVal(this, "Progress", pProgress);
    }

    public java.lang.Long getRowCount()
    {
        java.lang.Long retValue = (java.lang.Long)mObjectMgr.getPropVal(this, "RowCount");
        return retValue;
    }

    public void setRowCount(java.lang.Long pRowCount)
    {
        mObjectMgr.setPropVal(this, "RowCount", pRowCount);
    }

    public java.lang.Long getSelectCount()
    {
        java.lang.Long retValue = (java.lang.Long)mObjectMgr.getPropVal(this, "SelectCount");
        return retValue;
    }

    public void setSelectCount(java.lang.Long pSelectCount)
    {
        mObjectMgr.setPropVal(this, "SelectCount", pSelectCount);
    }

    public java.util.Date getStartDate()
    {
        java.util.Date retValue = (java.util.Date)mObjectMgr.getPropVal(this, "StartDate");
        return retValue;
    }

    public void setStartDate(java.util.Date pStartDate)
    {
        mObjectMgr.setPropVal(this, "StartDate", pStartDate);
    }

    /**
     * The current-task methods call isOk or isFinishedStatus on this value without a null check,
     * so they need a status to be set.
     */
    public com.drarara.platform.repository.domain.repository.JobLogStatus getStatus()
    {
        com.drarara.platform.repository.domain.repository.JobLogStatus retValue = (com.drarara.platform.repository.domain.repository.JobLogStatus)mObjectMgr.getPropVal(this, "Status");
        return retValue;
    }

    public void setStatus(com.drarara.platform.repository.domain.repository.JobLogStatus pStatus)
    {
        mObjectMgr.setPropVal(this, "Status", pStatus);
    }

    public java.lang.Long getUpdateCount()
    {
        java.lang.Long retValue = (java.lang.Long)mObjectMgr.getPropVal(this, "UpdateCount");
        return retValue;
    }

    public void setUpdateCount(java.lang.Long pUpdateCount)
    {
        mObjectMgr.setPropVal(this, "UpdateCount", pUpdateCount);
    }

    /**
     * The new child is handed this log and the shared object manager in its constructor, and is
     * returned without further setup.
     */
    public AtomicTaskLog addAtomicTaskLog()
    {
        AtomicTaskLog child = new AtomicTaskLog(mObjectMgr, this);
        return child;
    }

    public GroupTaskLog addGroupTaskLog()
    {
        GroupTaskLog child = new GroupTaskLog(mObjectMgr, this);
        return child;
    }

    /**
     * Removes only children owned by this log; a null child or one belonging to another log is
     * ignored without error.
     */
    public void removeAbstractTaskLog(AbstractTaskLog child)
    {
        if (child != null && child.getJobLog() == this) {
            mObjectMgr.removeObject(child);
        }
    }

    /**
     * Asks the object manager for every object whose JobLogOwnsTaskLogs reference points at this
     * log. It can include nested task logs, which getOrderedChildTaskLogs filters out.
     */
    public java.util.Collection<AbstractTaskLog> getTaskLogs()
    {
        java.util.Collection<AbstractTaskLog> retList = null;
        retList = (java.util.Collection<AbstractTaskLog>)mObjectMgr.getReferencingObjects("JobLogOwnsTaskLogs", this);
        return retList;
    }

    public JobLogParam addJobLogParam()
    {
        JobLogParam child = new JobLogParam(mObjectMgr, this);
        return child;
    }

    public void removeJobLogParam(JobLogParam child)
    {
        if (child != null && child.getJobLog() == this) {
            mObjectMgr.removeObject(child);
        }
    }

    public java.util.Collection<JobLogParam> getJobLogParams()
    {
        java.util.Collection<JobLogParam> retList = null;
        retList = (java.util.Collection<JobLogParam>)mObjectMgr.getReferencingObjects("JobLogOwnsJobLogParams", this);
        return retList;
    }

    public JobInstance getJobInstance()
    {
        JobInstance retValue = null;
        retValue = (JobInstance)mObjectMgr.getReferencedObject("JobLogReferencesJobInstance", this);
        return retValue;
    }

    public void setJobInstance(JobInstance toObject)
    {
        mObjectMgr.setReference(this, "JobLogReferencesJobInstance", toObject);
    }

    /**
     * Lists the objects the object manager offers as valid targets for the
     * JobLogReferencesJobInstance link.
     */
    public java.util.Collection<JobInstance> getJobInstanceCandidates()
    {
        java.util.Collection<JobInstance> retList = null;
        retList = (java.util.Collection<JobInstance>)mObjectMgr.getCandidateObjects("JobLogReferencesJobInstance", this);
        return retList;
    }

    /**
     * Falls back to a placeholder when no name is set, so toString never returns null.
     */
    @ComputedProperty(dependencies = "name")
    public String getDisplayName()
    {
        String retval = "";

        retval = getName();
        retval = (retval == null) ? "<UNKNOWN_NAME>" : retval;

        return retval;
    }

    public IDValue getIDValue()
    {
        return mObjectMgr.getIDValue(this);
    }

    @Override
    public String toString()
    {
        return getDisplayName();
    }

    public RealmID getRealmID()
    {
        return mObjectMgr.getRealmID();
    }

    /**
     * A job log reports no owner, whereas its params and task logs point back to it through
     * getJobLog.
     */
    public IDomainSubject getOwner() {
        return null;
    }

    /**
     * Get the Root Task to display, ordered by ordinalPos
     * 
     * @return
     */
    public List<AbstractTaskLog> getOrderedChildTaskLogs()
    {
        List<AbstractTaskLog> list = ListUtil.filter(getTaskLogs(), new Predicate<AbstractTaskLog>() {
            @Override
            public boolean apply(AbstractTaskLog pObject) {
                if (pObject.getGroupTaskLog() == null) {
                // This is a root Task
                    return true;
                }
                return false;
            }
        });

        // Sorts in place by ordinal position, ascending; positions 3, 1, 2 come back as 1, 2, 3.
        // Ties keep filter order because Collections.sort is stable.
        Collections.sort(list, new Comparator<AbstractTaskLog>() {
            @Override
            public int compare(AbstractTaskLog pO1, AbstractTaskLog pO2) {
                return Long.valueOf(pO1.getOrdinalPos()).compareTo(pO2.getOrdinalPos());
            }
        });

        return list;
    }

    /**
     * Reaches the definition through the linked job instance and returns null when no instance is
     * linked.
     */
    public JobDefinition getJobDefinition() {
        if (this.getJobInstance() != null)
            return this.getJobInstance().getJobDefinition();
        return null;

    }

    /**
     * Measures from start to end once an end date is set, otherwise from start to the object
     * manager's current time, so a running job's duration grows on each call. It is null while
     * there is no start date.
     */
    @ComputedProperty(dependencies = { "endDate", "startDate" })
    public Duration getDuration()
    {
        if (getStartDate() != null) {
            if (getEndDate() != null) {
                return Duration.betweenDates(getStartDate(), getEndDate());
            } else {
                return Duration.betweenDates(getStartDate(), mObjectMgr.getCurrentTime());
            }
        } else {
            return null;
        }

    }

    /**
     * Get the JobLog Param values by param name
     * 
     * @return
     */
    public Map<String, Object> getParamValues() {
        // A later param with the same name overwrites an earlier one, following the order in which
        // getJobLogParams returns them.
        Map<String, Object> paramValues = new HashMap<String, Object>();
        for (JobLogParam jobParam : getJobLogParams()) {
            String paramName = jobParam.getParamName();
            Object jobParamValue = getParamValue(jobParam);
            paramValues.put(paramName, jobParamValue);
        }
        return paramValues;
    }

    /**
     * Turns the stored string into a typed value through the param's JobParamType; the type must
     * be set for this call to succeed.
     */
    private Object getParamValue(JobLogParam param) {
        return param.getParamType().convertToObject(param.getParamValue());
    }

    /**
     * Get the current Task (for running)
     * 
     * @return
     */
    public AbstractTaskDefinition getCurrentTaskDefinition() {
        // Returns null when the job ended OK (DONE or WARNING), has no progress, or has no
        // definition. Otherwise the progress is matched against a depth-first numbering whose
        // counter starts at zero.
        return (!getStatus().isOk() && this.getProgress() != null && getJobDefinition() != null) ? getTaskDefinition(getJobDefinition().getOrderedChildTaskDefinitions(), new MutableLong(0L), this.getProgress()) : null;
    }

    /**
     * Walks the tree pre-order and increments the shared counter before each comparison, so
     * numbering is one-based and continues across recursion. For top-level [A, G(B, C), D] the
     * numbers are A=1, G=2, B=3, C=4, D=5. Progress 4 yields C, while progress 0 or 6 yields null.
     */
    private AbstractTaskDefinition getTaskDefinition(List<AbstractTaskDefinition> defs, MutableLong i, long progress) {
        for (AbstractTaskDefinition curdef : defs) {
            if (i.incrementAndGet() == progress) {
                return curdef;
            }
            // A group takes a position itself before its children are numbered; a null result from
            // a subtree lets the loop go on with the next sibling.
            if (curdef instanceof GroupTaskDefinition) {
                AbstractTaskDefinition def = getTaskDefinition(((GroupTaskDefinition) curdef).getOrderedChildTaskDefinitions(), i, progress);
                if (def != null) {
                    return def;
                }
            }
        }
        return null;
    }

    /**
     * Returns null when the job ended OK or when no current task start date is known. Because DONE
     * and WARNING have already returned, the finished branch covers ERROR and STOPPED and measures
     * up to the job's end date. Any other status measures up to the current time.
     */
    public Duration getCurrentTaskDuration()
    {
        if (getStatus().isOk() || getCurrentTaskStartDate() == null) {
            return null;
        }

        if (getStatus().isFinishedStatus()) {
            return Duration.betweenDates(getCurrentTaskStartDate(), getEndDate());
        }
        return Duration.betweenDates(getCurrentTaskStartDate(), mObjectMgr.getCurrentTime());

    }

    /**
     * Both current-task accessors delegate to the integration batch of the linked job instance and
     * return null when either link is missing.
     */
    public String getCurrentTaskName()
    {
        IntegrationBatch batch = getIntegragionBatch();
        if (batch != null) {
            return batch.getCurrentTaskName();
        }
        return null;
    }

    public Date getCurrentTaskStartDate()
    {
        IntegrationBatch batch = getIntegragionBatch();
        if (batch != null) {
            return batch.getCurrentTaskStartDate();
        }
        return null;

    }

    private IntegrationBatch getIntegragionBatch() {
        JobInstance instance = this.getJobInstance();
        return instance != null ? instance.getIntegrationBatch() : null;
    }

    /**
     * Get JobLogParam with the given name
     * 
     * @param jobName
     * @return
     */
    public Optional<JobLogParam> getJobLogParam(final String jobName) {
        // Returns the first param whose name equals the argument, in the order of the collection.
        // Objects.equals makes a null argument match a param with a null name.
        return getJobLogParams().stream().filter(p -> Objects.equals(jobName, p.getParamName())).findFirst();
    }

    /**
     * Create a JobLogParam with the given param name, type and value
     * 
     * @param paramName
     * @param jobParamType
     * @param valueAsString
     */
    public void addJobLogParam(String paramName, JobParamType jobParamType, String valueAsString) {
        // Guava's checkNotNull throws NullPointerException for a null name or type before any
        // child is created; the value may be null.
        Preconditions.checkNotNull(paramName);
        Preconditions.checkNotNull(jobParamType);
        // The child is created and registered before its name, type and value are set, so a setter
        // that throws leaves a param without all of its properties.
        JobLogParam jobLog = addJobLogParam();
        jobLog.setParamName(paramName);
        jobLog.setParamType(jobParamType);
        jobLog.setParamValue(valueAsString);
    }

}
