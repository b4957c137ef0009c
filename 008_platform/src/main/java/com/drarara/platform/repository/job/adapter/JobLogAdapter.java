/*
 * Wraps a repository job log so the engine can read it as an IJobLog and use it as an
 * IExecutionReport. Reads go straight to the wrapped log. The write path here is setStatus, which
 * goes through the IJobLogMgr by log UUID and accepts only ERROR, once. Task logs are wrapped
 * lazily, each with this adapter as parent, and params are wrapped once at construction.
 * createReadOnlyAdapter builds an instance whose manager throws on every call.
 */
package com.drarara.platform.repository.job.adapter;

import com.drarara.platform.engine.core.IExecutionReport;
import com.drarara.platform.engine.domain.ExecutionLogStatus;
import com.drarara.platform.engine.domain.IBaseLog;
import com.drarara.platform.engine.domain.IJobLog;
import com.drarara.platform.engine.domain.IJobLogMgr;
import com.drarara.platform.engine.domain.IJobParams;
import com.drarara.platform.engine.domain.ITaskLog;
import com.drarara.platform.repository.domain.repository.AbstractTaskLog;
import com.drarara.platform.repository.domain.repository.JobLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class JobLogAdapter implements IJobLog, IExecutionReport
{
  private JobLog mLog;
  /**
   * Null until getTaskLog first runs; after that the same list is returned on every call.
   */
  private List<ITaskLog> mTasks = null;
  private IJobLogMgr mMgr;
  public static final String USER_BATCH_POLLER = "BatchPoller";
  /**
   * Set once the first ERROR is handled; after that setStatus does nothing, whatever status is
   * passed.
   */
  private boolean mErrorSet = false;
  private IJobParams params;
  public JobLogAdapter(final JobLog pJobLog, final IJobLogMgr pMgr)
  {
    mLog = pJobLog;
    mMgr = pMgr;
    // Built eagerly from the log's parameter values, so getJobParams returns this same object on
    // every call.
    this.params = new JobLogParamsAdapter(mLog);
  }

  public UUID getJobLogUUID()
  {
    return mLog.getInternalID();
  }

  @Override
  public ExecutionLogStatus getStatus()
  {
    // Maps by enum constant name, so a repository status whose name has no ExecutionLogStatus
    // counterpart makes valueOf throw IllegalArgumentException.
    return ExecutionLogStatus.valueOf(mLog.getStatus().toString());
  }

  @Override
  public Date getStartDate()
  {
    return mLog.getStartDate();
  }

  @Override
  public Date getEndDate()
  {
    return mLog.getEndDate();
  }

  @Override
  public Long getRowCount()
  {
    return mLog.getRowCount();
  }

  @Override
  public Long getSelCount()
  {
    return mLog.getSelectCount();
  }

  @Override
  public Long getUpdCount()
  {
    return mLog.getUpdateCount();
  }

  @Override
  public Long getInsCount()
  {
    return mLog.getInsertCount();
  }

  @Override
  public Long getMrgCount()
  {
    return mLog.getMergeCount();
  }

  @Override
  public Long getDelCount()
  {
    return mLog.getDeleteCount();
  }

  @Override
  public Long getErrCount()
  {
    return mLog.getErrorCount();
  }

  @Override
  public String getMessage()
  {
    return mLog.getMessage();
  }

  @Override
  public List<ITaskLog> getTaskLog()
  {
    // The list is built once, so task logs added to the repository log later are not seen through
    // this adapter.
    if (mTasks == null)
    {
      mTasks = new ArrayList<ITaskLog>();
      for (final AbstractTaskLog taskLog : mLog.getOrderedChildTaskLogs())
      {
        mTasks.add(new TaskLogAdapter(taskLog, this));
      }
    }
    return mTasks;
  }

  @Override
  public String getName()
  {
    return mLog.getName();
  }

  /**
   * Goes through the log's job definition, so that link must be set.
   */
  public UUID getJobDefUUID() {
    return mLog.getJobDefinition().getInternalID();
  }

  public String getJobName() {
    return mLog.getJobDefinition().getName();
  }

  public void setStatus(final ExecutionLogStatus pStatus)
  {
    // The first call must pass ERROR, or an IllegalStateException is thrown. Once ERROR is
    // recorded, later calls are ignored, including non-ERROR ones.
    if (!mErrorSet)
    {
      if (ExecutionLogStatus.ERROR.equals(pStatus))
      {
        mErrorSet = true;
        mMgr.setJobLogStatus(getJobLogUUID(), ExecutionLogStatus.ERROR);
        // An end date already on the wrapped log is kept, and only a missing one is filled with
        // the current time. The check reads the wrapped log, not the manager, so it sees the date
        // as loaded.
        if (getEndDate() == null)
        {
          mMgr.setJobLogEndDate(getJobLogUUID(), new Date());
        }
      } else
        throw new IllegalStateException("Status not valid here " + pStatus);
    }
  }

  public void setStartTime(final long pBeginTime)
  {
    throw new IllegalAccessError("Not Implemented");
  }

  public void setEndTime(final long pEndTime)
  {
    throw new IllegalAccessError("Not Implemented");
  }

  public void setMessage(final String pMessage)
  {
    throw new IllegalAccessError("Not Implemented");
  }

  public IExecutionReport createChildExecutionReport(final String pTaskDefName, final UUID pTaskDefUUID)
  {
    throw new IllegalAccessError("Not Implemented");
  }

  public IBaseLog getBaseLog()
  {
    // The adapter serves as its own base log.
    return this;
  }

  public void setCounters(final boolean pPropagateToParent, final Long pSelCount, final Long pUpdCount,
      final Long pInsCount, final Long pMrgCount, final Long pDelCount, final Long pErrCount, final Long pRowCount)
  {
    throw new IllegalAccessError("Not Implemented");
  }

  public void addCounters(final Long pSelCount, final Long pUpdCount, final Long pInsCount, final Long pMrgCount,
      final Long pDelCount, final Long pErrCount, final Long pRowCount)
  {
    throw new IllegalAccessError("Not Implemented");
  }

  public void errorOccured()
  {
    throw new IllegalAccessError("Not Implemented");

  }

  @Override
  public IJobParams getJobParams()
  {
    return this.params ;
  }

  public long getExecutionProgress()
  {
    // Missing progress is reported as -1, which keeps it distinct from a stored value of zero.
    return mLog.getProgress() == null
						? -1L
						: mLog.getProgress();
  }

  public static IJobLog createReadOnlyAdapter(final JobLog jobLog) {
    // Every manager method throws UnsupportedOperationException, so any call that reaches the
    // manager fails, such as setStatus(ERROR). In that case mErrorSet is already true when the
    // exception is thrown. The plain getters still read the wrapped log.
    final IJobLogMgr throwingJobLogMgr = new IJobLogMgr() {

      public UUID createJobLog(final String logName, final UUID jobInstanceId, final IJobParams jobParam) {
        throw new UnsupportedOperationException();
      }

      public UUID createTaskLog(final String taskDefName, final UUID taskDefId, final UUID jobLogId, final UUID parentGroupTaskLogId) {
        throw new UnsupportedOperationException();
      }

      public void setTaskLogCounters(final UUID taskLogId, final Long selCount, final Long updCount, final Long insCount, final Long mrgCount, final Long delCount, final Long errCount, final Long rowCount) {
        throw new UnsupportedOperationException();
      }

      public void setJobLogMessage(final UUID jobLogId, final String message) {
        throw new UnsupportedOperationException();
      }

      public void setJobLogVariable(final UUID jobLogId, final String varName, final Object value) {
        throw new UnsupportedOperationException();
      }

      public void setJobLogProgress(final UUID jobLogId, final long progress,
          final Long selCount, final Long updCount, final Long insCount, final Long mrgCount, final Long delCount, final Long errCount, final Long rowCount) {
        throw new UnsupportedOperationException();
      }

      public void setTaskLogMessage(final UUID taskLogId, final String message) {
        throw new UnsupportedOperationException();
      }

      @Override
      public void setJobLogStatus(final UUID jobLogId, final ExecutionLogStatus status) {
        throw new UnsupportedOperationException();
      }

      public void setTaskLogStatus(final UUID taskLogId, final ExecutionLogStatus status) {
        throw new UnsupportedOperationException();
      }

      public void setJobLogStartDate(final UUID jobLogId, final Date startDate) {
        throw new UnsupportedOperationException();
      }

      @Override
      public void setJobLogEndDate(final UUID jobLogId, final Date endDate) {
        throw new UnsupportedOperationException();
      }

      public void setTaskLogStartTask(final UUID taskLogId, final Date startDate, final String taskName) {
        throw new UnsupportedOperationException();
      }

      public void setTaskLogEndDate(final UUID taskLogId, final Date endDate) {
        throw new UnsupportedOperationException();
      }

      public void dispose() {
        throw new UnsupportedOperationException();
      }
    };
    return new JobLogAdapter(jobLog, throwingJobLogMgr);
  }
}
