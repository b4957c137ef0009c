/*
 * Presents one web-service task record together with its parent activity as an IActivityTask. Task
 * fields are read from the web-service object on every call, and activity fields are forwarded to
 * the shared ActivityAdapter. Human task and workflow lookups resolve the stored names against the
 * logical model each time. State and permission checks, equality, hashing and the string form are
 * delegated to ActivityTaskSupport, which is handed this adapter and reads its getters. Nothing is
 * cached, so ids and UUIDs are rebuilt per call.
 */
package com.drarara.mdm.client.impl;

import com.drarara.mdm.runtime.activity.ActivityId;
import com.drarara.mdm.runtime.activity.ActivityIllegalStateException;
import com.drarara.mdm.runtime.activity.ActivityPermissionDeniedException;
import com.drarara.mdm.runtime.activity.ActivityPriority;
import com.drarara.mdm.runtime.activity.ActivityStatus;
import com.drarara.mdm.runtime.activity.ActivityTaskId;
import com.drarara.mdm.runtime.activity.ActivityTaskSupport;
import com.drarara.mdm.runtime.activity.ActivityType;
import com.drarara.mdm.runtime.activity.IActivity;
import com.drarara.mdm.runtime.activity.IActivityTask;
import com.drarara.mdm.runtime.model.logical.IHumanTask;
import com.drarara.mdm.runtime.model.logical.IHumanWorkflow;
import com.drarara.mdm.runtime.model.logical.IModel;
import com.drarara.mdm.runtime.model.logical.IWorkflowTransition;
import com.drarara.mdm.runtime.model.logical.exception.NoSuchTaskException;
import com.drarara.mdm.runtime.model.logical.exception.NoSuchTransitionException;
import com.drarara.mdm.runtime.model.logical.exception.NoSuchWorkflowException;
import com.drarara.mdm.runtime.model.security.ILogicalModelSecurityProvider;
import com.drarara.mdm.ws.activity.ActivityTask;

import java.util.Date;
import java.util.UUID;

/**
 * Built by ActivityServiceClientImpl when it converts an ActivityAndTask reply.
 */
class ActivityTaskAdapter implements IActivityTask {

	private final ActivityTask mWSTask;
	/**
	 * Used only to resolve the application, workflow and task names into model objects.
	 */
	private final IModel mLogicalModel;
	/**
	 * Source of every activity-level getter below, and returned as is by getActivity.
	 */
	private final ActivityAdapter mActivityAdapter;

	ActivityTaskAdapter(final ActivityAdapter pActivityAdapter,
			final ActivityTask pWstask, final IModel pLogicalModel) {
		this.mActivityAdapter = pActivityAdapter;
		this.mWSTask = pWstask;
		this.mLogicalModel = pLogicalModel;
	}

	@Override
	public long getTaskRevision() {
		return mWSTask.getTaskRevision();
	}

	@Override
	public UUID getTaskUUID() {
		// Parses the stored string on every call; a string that is not a UUID makes
		// UUID.fromString throw IllegalArgumentException.
		return UUID.fromString(mWSTask.getTaskUUID());
	}

	@Override
	public String getTaskName() {
		return mWSTask.getTaskName();
	}

	@Override
	public Date getTaskCreationDate() {
		return mWSTask.getTaskCreationDate();
	}

	@Override
	public String getTaskCreationUser() {
		return mWSTask.getTaskCreationUser();
	}

	@Override
	public String getTaskAssigneeRole() {
		return mWSTask.getTaskAssigneeRole();
	}

	@Override
	public boolean isTaskRoleNotified() {
		return mWSTask.isTaskRoleNotified();
	}

	@Override
	public Date getTaskClaimDate() {
		return mWSTask.getTaskClaimDate();
	}

	@Override
	public String getTaskPerformer() {
		return mWSTask.getTaskPerformer();
	}

	@Override
	public Date getTaskCompletionDate() {
		return mWSTask.getTaskCompletionDate();
	}

	@Override
	public String getTaskCompletionComments() {
		return mWSTask.getTaskCompletionComments();
	}

	@Override
	public String getTransitionTaskName() {
		return mWSTask.getTransitionTaskName();
	}

	/**
	 * Resolves in two steps: the workflow from the activity's application and workflow names, then
	 * the task by this record's task name within that workflow.
	 */
	@Override
	public IHumanTask getHumanTask() throws NoSuchTaskException {
		return getHumanWorkflow().getTask(getTaskName());
	}

	@Override
	public IHumanTask getTransitionHumanTask() throws NoSuchTaskException {
		return ActivityTaskSupport.getTransitionHumanTask(this);
	}

	@Override
	public int getTaskSequence() {
		return mWSTask.getTaskSequence();
	}

	@Override
	public boolean isTaskComplete() {
		return ActivityTaskSupport.isComplete(this);
	}

	@Override
	public boolean isTaskClaimed() {
		return ActivityTaskSupport.isClaimed(this);
	}

	/**
	 * Application and workflow names come from the activity adapter, and the application returned
	 * by the model is used without a null check.
	 */
	@Override
	public IHumanWorkflow getHumanWorkflow() throws NoSuchWorkflowException {
		return mLogicalModel.getApplication(getApplicationName())
				.getHumanWorkflow(getWorkflowName());
	}

	@Override
	public IActivity getActivity() {
		// Returns the same instance given at construction, so every task built from one reply
		// shares its activity object.
		return this.mActivityAdapter;
	}

	@Override
	public UUID getActivityUUID() {
		return mActivityAdapter.getActivityUUID();
	}

	@Override
	public long getLoadID() {
		return mActivityAdapter.getLoadID();
	}

	@Override
	public String getApplicationName() {
		return mActivityAdapter.getApplicationName();
	}

	@Override
	public String getWorkflowName() {
		return mActivityAdapter.getWorkflowName();
	}

	@Override
	public ActivityType getActivityType() {
		return mActivityAdapter.getActivityType();
	}

	@Override
	public String getActivityLabel() {
		return mActivityAdapter.getActivityLabel();
	}

	@Override
	public ActivityPriority getActivityPriority() {
		return mActivityAdapter.getActivityPriority();
	}

	@Override
	public Date getActivityCreationDate() {
		return mActivityAdapter.getActivityCreationDate();
	}

	@Override
	public String getActivityInitiator() {
		return mActivityAdapter.getActivityInitiator();
	}

	@Override
	public String getActivityStartComments() {
		return mActivityAdapter.getActivityStartComments();
	}

	@Override
	public ActivityStatus getActivityStatus() {
		return mActivityAdapter.getActivityStatus();
	}

	@Override
	public Date getActivitySubmitDate() {
		return mActivityAdapter.getActivitySubmitDate();
	}

	@Override
	public String getTransitionName() {
		return mWSTask.getTransitionName();
	}

	@Override
	public IWorkflowTransition getTransition() throws NoSuchTransitionException {
		return ActivityTaskSupport.getTransition(this);
	}

	/**
	 * Hash code and equality both go to ActivityTaskSupport, which works from this adapter's
	 * getters, so they follow the same helper's rules.
	 */
	@Override
	public int hashCode() {
		return ActivityTaskSupport.taskHashCode(this);
	}

	@Override
	public boolean equals(final Object obj) {
		return ActivityTaskSupport.areTaskEqual(this, obj);
	}

	@Override
	public String toString() {
		return ActivityTaskSupport.taskToString(this);
	}

	/**
	 * Each is...
	 */
	@Override
	public boolean isClaimable(
			final ILogicalModelSecurityProvider pActivitySecurityProvider) {
		return ActivityTaskSupport.isClaimable(this, pActivitySecurityProvider);
	}

	@Override
	public boolean isUnclaimable(
			final ILogicalModelSecurityProvider pActivitySecurityProvider) {
		return ActivityTaskSupport.isUnclaimable(this,
				pActivitySecurityProvider);
	}

	@Override
	public boolean isCompletable(
			final ILogicalModelSecurityProvider pActivitySecurityProvider) {
		return ActivityTaskSupport.isCompletable(this,
				pActivitySecurityProvider);
	}

	@Override
	public boolean isTaskDataModifiable(
			final ILogicalModelSecurityProvider pActivitySecurityProvider) {
		return ActivityTaskSupport.isTaskDataModifiable(this,
				pActivitySecurityProvider);
	}

	/**
	 * Builds a new id on every call from the parsed task UUID.
	 */
	@Override
	public ActivityTaskId getTaskId() {
		return new ActivityTaskId(getTaskUUID());
	}

	@Override
	public ActivityId getActivityId() {
		return new ActivityId(getActivityUUID());
	}

	/**
	 * These assert forms delegate to ActivityTaskSupport, which signals a disallowed action
	 * instead of returning false.
	 */
	@Override
	public void assertTaskDataModifiable(
	        final ILogicalModelSecurityProvider pActivitySecurityProvider) {
		ActivityTaskSupport.assertTaskDataModifiable(this,
				pActivitySecurityProvider);
	}

	@Override
	public void assertCompletable(
			final ILogicalModelSecurityProvider pActivitySecurityProvider)
			throws ActivityIllegalStateException,
			ActivityPermissionDeniedException {
		ActivityTaskSupport.assertCompletable(this, pActivitySecurityProvider);
	}

	@Override
	public void assertClaimable(ILogicalModelSecurityProvider logicalSecuProvider)
			throws ActivityIllegalStateException,
			ActivityPermissionDeniedException {
		ActivityTaskSupport.assertClaimable(this, logicalSecuProvider);
	}

	@Override
	public void assertUnclaimable(ILogicalModelSecurityProvider logicalSecuProvider)
			throws ActivityIllegalStateException,
			ActivityPermissionDeniedException {
		ActivityTaskSupport.assertUnclaimable(this, logicalSecuProvider);
	}

}
