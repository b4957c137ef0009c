/*
 * Holds one node of a tree of execution logs: status, dates and message are volatile fields
 * written without locking, while the seven counters are guarded by the object's monitor.
 * createChildExecutionReport links each new TaskLog to this log as its parent and appends it to a
 * copy-on-write list. Counters flow up the tree: setCounters replaces this log's values and may
 * add them to the parent, and addCounters adds to this log and keeps climbing until parentLog
 * returns null.
 */
package com.drarara.platform.engine.joblogimpl;

import com.drarara.platform.engine.core.IExecutionReport;
import com.drarara.platform.engine.domain.ExecutionLogStatus;
import com.drarara.platform.engine.domain.IBaseLog;
import com.drarara.platform.engine.domain.ITaskLog;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A job or task log kept in memory, written through {@link IExecutionReport}.
 */
abstract class BaseLog implements IBaseLog, IExecutionReport {

    private final String name;
    private final List<ITaskLog> taskLogs = new CopyOnWriteArrayList<>();
    /**
     * Every log starts as STARTING until a status is set.
     */
    private volatile ExecutionLogStatus status = ExecutionLogStatus.STARTING;
    private volatile Date startDate;
    private volatile Date endDate;
    private volatile String message;
    /**
     * Counters stay null until first set or added; plus keeps null apart from zero.
     */
    private Long selCount;
    private Long updCount;
    private Long insCount;
    private Long mrgCount;
    private Long delCount;
    private Long errCount;
    private Long rowCount;

    BaseLog(String name) {
        this.name = name;
    }

    /** The log above this one, null for a job log. */
    abstract BaseLog parentLog();

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ExecutionLogStatus getStatus() {
        return status;
    }

    @Override
    public Date getStartDate() {
        return startDate;
    }

    @Override
    public Date getEndDate() {
        return endDate;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public List<ITaskLog> getTaskLog() {
        // A read-only view of the live list; iterating it sees a snapshot because the list is
        // copy-on-write.
        return Collections.unmodifiableList(taskLogs);
    }

    @Override
    public synchronized Long getSelCount() {
        // Synchronized to see counters written under the same lock by setCounters and addCounters.
        return selCount;
    }

    @Override
    public synchronized Long getUpdCount() {
        return updCount;
    }

    @Override
    public synchronized Long getInsCount() {
        return insCount;
    }

    @Override
    public synchronized Long getMrgCount() {
        return mrgCount;
    }

    @Override
    public synchronized Long getDelCount() {
        return delCount;
    }

    @Override
    public synchronized Long getErrCount() {
        return errCount;
    }

    @Override
    public synchronized Long getRowCount() {
        return rowCount;
    }

    @Override
    public void setStatus(ExecutionLogStatus pStatus) {
        status = pStatus;
    }

    @Override
    public void setStartTime(long pBeginTime) {
        startDate = new Date(pBeginTime);
    }

    @Override
    public void setEndTime(long pEndTime) {
        endDate = new Date(pEndTime);
    }

    @Override
    public void setMessage(String pMessage) {
        message = pMessage;
    }

    @Override
    public TaskLog createChildExecutionReport(String pTaskDefName, UUID pTaskDefUUID) {
        // The child's parent is this log, which its counters climb to; pTaskDefUUID is not stored.
        TaskLog taskLog = new TaskLog(pTaskDefName, this);
        taskLogs.add(taskLog);
        return taskLog;
    }

    @Override
    public IBaseLog getBaseLog() {
        return this;
    }

    @Override
    public void setCounters(boolean pPropagateToParent, Long pSelCount, Long pUpdCount, Long pInsCount, Long pMrgCount,
            Long pDelCount, Long pErrCount, Long pRowCount) {
        // Written under the lock so each synchronized getter sees a whole value; two getter calls
        // in a row may still straddle an update.
        synchronized (this) {
            selCount = pSelCount;
            updCount = pUpdCount;
            insCount = pInsCount;
            mrgCount = pMrgCount;
            delCount = pDelCount;
            errCount = pErrCount;
            rowCount = pRowCount;
        }
        // Propagation adds rather than replaces: setCounters(true, 5, ...) called twice leaves
        // this log at 5 but adds 10 to the parent.
        if (pPropagateToParent && parentLog() != null) {
            parentLog().addCounters(pSelCount, pUpdCount, pInsCount, pMrgCount, pDelCount, pErrCount, pRowCount);
        }
    }

    @Override
    public void addCounters(Long pSelCount, Long pUpdCount, Long pInsCount, Long pMrgCount, Long pDelCount, Long pErrCount,
            Long pRowCount) {
        // The lock is released before calling the parent, so no two monitors are held at once
        // while climbing.
        synchronized (this) {
            selCount = plus(selCount, pSelCount);
            updCount = plus(updCount, pUpdCount);
            insCount = plus(insCount, pInsCount);
            mrgCount = plus(mrgCount, pMrgCount);
            delCount = plus(delCount, pDelCount);
            errCount = plus(errCount, pErrCount);
            rowCount = plus(rowCount, pRowCount);
        }
        // Each ancestor gets the same increments, up to the job log whose parentLog is null.
        if (parentLog() != null) {
            parentLog().addCounters(pSelCount, pUpdCount, pInsCount, pMrgCount, pDelCount, pErrCount, pRowCount);
        }
    }

    private static Long plus(Long count, Long added) {
        // A null addition leaves the count, a null count takes the addition, else they are summed:
        // plus(null, 3) = 3, plus(4, null) = 4, plus(4, 3) = 7. Long overflow wraps silently.
        return added == null ? count : count == null ? added : Long.valueOf(count + added);
    }

    @Override
    public String toString() {
        // A null message is left out, giving for example "load DONE" rather than "load DONE:
        // null".
        return name + " " + status + (message == null ? "" : ": " + message);
    }
}
