/*
 * Service contract for the activity lifecycle: starting an activity at a start task, claiming and
 * unclaiming tasks, completing them, and submitting or canceling, plus lookups and paged task
 * lists. Several operations come in a deprecated form keyed by a raw UUID and a current form keyed
 * by ActivityId or ActivityTaskId. Completion through a transition returns an
 * ITaskCompletionResult. That result reports either the new task or the problems that refused the
 * transition.
 */
package com.drarara.mdm.runtime.activity;

import com.drarara.mdm.runtime.commons.PageCriteria;
import com.drarara.mdm.runtime.model.logical.IHumanTask;
import com.drarara.mdm.runtime.model.logical.IWorkflowTransition;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Starts activities and moves their tasks through the workflow transitions.
 */
public interface IActivityService extends Serializable {

	/**
	 * Outcome of a task completion.
	 */
	interface ITaskCompletionResult {

		/**
		 * Returns true if the task was completed, false if the transition was refused (see
		 * {@link #getTransitionValidationReport()}).
		 */
		boolean isCompleted();

		/**
		 * Returns the batch ID when the transition submitted the activity.
		 */
		long getSubmittedBatchID();

		/**
		 * Holds the problems that refused the transition; consult it when isCompleted returns
		 * false.
		 */
		IPreTransitionProblemsReport getTransitionValidationReport();

		/**
		 * Returns the task the transition led to, if any.
		 */
		IActivityTask getNewTask();
	}

	IActivityTask startActivity(IHumanTask pStartTask, String pActivityLabel, String pStartComments,
			ActivityPriority pPriority, boolean pClaimTask, boolean pNotifyAssignee, Locale pLocale)
			throws ActivityPermissionDeniedException, IllegalArgumentException;

	long submit(UUID pTaskID, String pCompletionComments) throws ActivityIllegalStateException;

	void cancel(UUID pTaskID, String pCompletionComments) throws ActivityIllegalStateException;

	/**
	 * Completion form that names the target task instead of the transition and spreads the claim,
	 * notify and locale choices over separate parameters; the CompletionOptions overloads bundle
	 * those same choices.
	 */
	IActivityTask completeTask(UUID pTaskID, String pCompletionComments, String pTransitionToTaskName,
			boolean pClaimTask, boolean pNotifyAssignee, Locale pNotificationLocale)
			throws ActivityIllegalStateException, ActivityPermissionDeniedException;

	@Deprecated
	void claimTask(UUID pTaskID) throws ActivityIllegalStateException, ActivityPermissionDeniedException;

	/**
	 * Claim form keyed by the typed task ID; a refused claim is reported through the two activity
	 * exceptions rather than a return value.
	 */
	void claimTask(ActivityTaskId pTaskId) throws ActivityIllegalStateException, ActivityPermissionDeniedException;

	@Deprecated
	void unclaimTask(UUID pTaskID, boolean pNotifyAssignee, Locale pNotificationLocale)
			throws ActivityIllegalStateException, ActivityPermissionDeniedException;

	void unclaimTask(ActivityTaskId pTaskId, boolean pNotifyAssignee, Locale pNotificationLocale)
			throws ActivityIllegalStateException, ActivityPermissionDeniedException;

	@Deprecated
	IActivity getActivity(UUID pActivityUUID);

	IActivity getActivity(ActivityId pActivityId);

	@Deprecated
	IActivityTask getTask(UUID pTaskUUID);

	IActivityTask getTask(ActivityTaskId pTaskId);

	/**
	 * listTasks and countTasks take the same application name and filter, so countTasks gives the
	 * total to page through with PageCriteria.
	 */
	List<IActivityTask> listTasks(String pApplicationName, TaskFilterType pFilter, PageCriteria pPageCriteria);

	long countTasks(String pApplicationName, TaskFilterType pFilter);

	@Deprecated
	ITaskCompletionResult completeTask(UUID pTaskID, String pTransitionName, String pCompletionComments,
			CompletionOptions pOptions) throws ActivityIllegalStateException, ActivityPermissionDeniedException;

	/**
	 * Completes through the transition named on the task's human task. Per ITaskCompletionResult,
	 * a refused transition yields isCompleted false and a validation report.
	 */
	ITaskCompletionResult completeTask(ActivityTaskId pTaskId, String pTransitionName, String pCompletionComments,
			CompletionOptions pOptions) throws ActivityIllegalStateException, ActivityPermissionDeniedException;

	@Deprecated
	ITaskCompletionResult completeTask(UUID pTaskID, IWorkflowTransition pTransition, String pCompletionComments,
			CompletionOptions pOptions) throws ActivityIllegalStateException, ActivityPermissionDeniedException;

	/**
	 * Same as the named form, but takes the transition object directly.
	 */
	ITaskCompletionResult completeTask(ActivityTaskId pTaskId, IWorkflowTransition pTransition,
			String pCompletionComments, CompletionOptions pOptions)
			throws ActivityIllegalStateException, ActivityPermissionDeniedException;
}
