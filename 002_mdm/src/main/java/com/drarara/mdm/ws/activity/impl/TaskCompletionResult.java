/*
 * Immutable outcome of completing a task, built only through four static factories because the
 * constructor is private. The three success factories set completed to true, and each fills at
 * most one of the batch ID or the new task. The failure factory sets completed to false and
 * carries the pre-transition problems report. Fields a case does not use stay at 0 or null.
 */
package com.drarara.mdm.ws.activity.impl;

import com.drarara.mdm.runtime.activity.IActivityService.ITaskCompletionResult;
import com.drarara.mdm.runtime.activity.IActivityTask;
import com.drarara.mdm.runtime.activity.IPreTransitionProblemsReport;

/**
 * Outcome of a task completion as returned by the activity web service.
 */
public final class TaskCompletionResult implements ITaskCompletionResult {

	private final boolean mCompleted;
	private final long mSubmittedBatchID;
	private final IPreTransitionProblemsReport mReport;
	private final IActivityTask mNewTask;

	private TaskCompletionResult(boolean pCompleted, long pSubmittedBatchID, IPreTransitionProblemsReport pReport,
			IActivityTask pNewTask) {
		mCompleted = pCompleted;
		mSubmittedBatchID = pSubmittedBatchID;
		mReport = pReport;
		mNewTask = pNewTask;
	}

	public static TaskCompletionResult workflowCanceled() {
		return new TaskCompletionResult(true, 0L, null, null);
	}

	/**
	 * Completed with the given batch ID; the report and new task stay null.
	 */
	public static TaskCompletionResult submitted(long pBatchID) {
		return new TaskCompletionResult(true, pBatchID, null, null);
	}

	/**
	 * Completed with the next task; the batch ID stays 0.
	 */
	public static TaskCompletionResult transitionedToNewTask(IActivityTask pNewTask) {
		return new TaskCompletionResult(true, 0L, null, pNewTask);
	}

	/**
	 * The only factory that yields completed false, and the only one that keeps a report.
	 */
	public static TaskCompletionResult failure(IPreTransitionProblemsReport pReport) {
		return new TaskCompletionResult(false, 0L, pReport, null);
	}

	@Override
	public boolean isCompleted() {
		return mCompleted;
	}

	@Override
	public long getSubmittedBatchID() {
		return mSubmittedBatchID;
	}

	@Override
	public IPreTransitionProblemsReport getTransitionValidationReport() {
		return mReport;
	}

	@Override
	public IActivityTask getNewTask() {
		return mNewTask;
	}
}
