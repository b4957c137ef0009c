/*
 * Wraps a repository task log as an engine task log, mapping its status and passing counters and
 * dates through unchanged. Child logs of a group log are turned into adapters on first request,
 * and each child receives the adapter that created it as its parent, so the tree can be walked
 * both down and up.
 */
package com.drarara.platform.repository.job.adapter;

import com.drarara.platform.engine.domain.ExecutionLogStatus;
import com.drarara.platform.engine.domain.IBaseLog;
import com.drarara.platform.engine.domain.ITaskLog;
import com.drarara.platform.repository.domain.repository.AbstractTaskLog;
import com.drarara.platform.repository.domain.repository.GroupTaskLog;
import com.drarara.platform.repository.domain.repository.JobLogStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class TaskLogAdapter implements ITaskLog {
	private AbstractTaskLog mLog;
	/**
	 * Null until getTaskLog first runs; then holds the cached child adapters.
	 */
	private List<ITaskLog> mTasks = null;
	private IBaseLog mParent;

	public TaskLogAdapter(final AbstractTaskLog pJobLog, final IBaseLog pParent) {
		mLog = pJobLog;
		mParent = pParent;
	}

	public UUID getJobLogUUID() {
		return mLog.getJobLog().getInternalID();
	}

	@Override
	public ExecutionLogStatus getStatus() {
		JobLogStatus jls = mLog.getStatus();
		// A log with no status yet is reported as RUNNING; otherwise the repository status maps to
		// the engine status with the same name.
		if (jls == null) {
			return ExecutionLogStatus.RUNNING;
		}
		return ExecutionLogStatus.valueOf(jls.toString());
	}

	@Override
	public Date getStartDate() {
		return mLog.getStartDate();
	}

	@Override
	public Date getEndDate() {
		return mLog.getEndDate();
	}

	@Override
	public Long getRowCount() {
		return mLog.getRowCount();
	}

	@Override
	public Long getSelCount() {
		return mLog.getSelectCount();
	}

	@Override
	public Long getUpdCount() {
		return mLog.getUpdateCount();
	}

	@Override
	public Long getInsCount() {
		return mLog.getInsertCount();
	}

	@Override
	public Long getMrgCount() {
		return mLog.getMergeCount();
	}

	@Override
	public Long getDelCount() {
		return mLog.getDeleteCount();
	}

	@Override
	public Long getErrCount() {
		return mLog.getErrorCount();
	}

	@Override
	public String getMessage() {
		return mLog.getMessage();
	}

	@Override
	public List<ITaskLog> getTaskLog() {
		// Built once and cached, so repository children added afterwards are not seen; a log that
		// is not a group log yields an empty list.
		if (mTasks == null) {
			mTasks = new ArrayList<>();
			if (mLog instanceof GroupTaskLog) {
				for (AbstractTaskLog aJobLog : ((GroupTaskLog) mLog).getOrderedChildTaskLogs()) {
					// Children keep the order getOrderedChildTaskLogs returns, and each points
					// back to this adapter as its parent.
					mTasks.add(new TaskLogAdapter(aJobLog, this));
				}
			}
		}
		return mTasks;
	}

	@Override
	public String getName() {
		return mLog.getName();
	}

	public UUID getTaskLogUUID() {
		return mLog.getInternalID();
	}

	public UUID getTaskDefUUID() {
		return mLog.getTaskDefinition().getInternalID();
	}

	public String getTaskName() {
		return mLog.getTaskDefinition().getName();
	}

	@Override
	public IBaseLog getParent() {
		return mParent;
	}

	public long getExecutionProgress() {
		// Returns -1 when the owning job log has no progress value, so a primitive long can still
		// be returned.
		return mLog.getJobLog().getProgress() == null ? -1 : mLog.getJobLog().getProgress();
	}
}
