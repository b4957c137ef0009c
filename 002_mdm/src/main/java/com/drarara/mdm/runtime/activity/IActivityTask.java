/*
 * Read-only view of one task instance within an activity. It repeats the owning activity's
 * properties next to the task's own claim, completion and transition data. ActivityTaskSupport
 * supplies shared derivations: completion from getTransitionName, claim from getTaskPerformer,
 * equality from UUID plus revision, and the claimable, completable and modifiable checks against a
 * security provider.
 */
package com.drarara.mdm.runtime.activity;

import com.drarara.mdm.runtime.model.logical.IHumanTask;
import com.drarara.mdm.runtime.model.logical.IHumanWorkflow;
import com.drarara.mdm.runtime.model.logical.IWorkflowTransition;
import com.drarara.mdm.runtime.model.logical.exception.NoSuchTaskException;
import com.drarara.mdm.runtime.model.logical.exception.NoSuchTransitionException;
import com.drarara.mdm.runtime.model.logical.exception.NoSuchWorkflowException;
import com.drarara.mdm.runtime.model.security.ILogicalModelSecurityProvider;

import java.util.Date;
import java.util.UUID;

/**
 * A task of an activity: an instance of a human task of the activity's workflow.
 */
public interface IActivityTask {

	UUID getActivityUUID();

	ActivityId getActivityId();

	long getLoadID();

	String getApplicationName();

	String getWorkflowName();

	ActivityType getActivityType();

	String getActivityLabel();

	ActivityPriority getActivityPriority();

	Date getActivityCreationDate();

	String getActivityInitiator();

	String getActivityStartComments();

	ActivityStatus getActivityStatus();

	Date getActivitySubmitDate();

	IHumanWorkflow getHumanWorkflow() throws NoSuchWorkflowException;

	IActivity getActivity();

	UUID getTaskUUID();

	ActivityTaskId getTaskId();

	/**
	 * Part of task identity in ActivityTaskSupport: equality and hash combine it with the task
	 * UUID, so two revisions of one task are not equal.
	 */
	long getTaskRevision();

	String getTaskName();

	/**
	 * Position of the task in its activity, the order that IActivity.getTaskHistory follows.
	 */
	int getTaskSequence();

	Date getTaskCreationDate();

	String getTaskCreationUser();

	String getTaskAssigneeRole();

	boolean isTaskRoleNotified();

	Date getTaskClaimDate();

	/**
	 * A non-null value makes ActivityTaskSupport treat the task as claimed, and it is compared to
	 * the current user name for unclaim, completion and data changes.
	 */
	String getTaskPerformer();

	Date getTaskCompletionDate();

	String getTaskCompletionComments();

	/**
	 * Name of the task the completion transition led to, if any.
	 */
	String getTransitionTaskName();

	/**
	 * Name of the transition that completed the task, {@code null} while the task is open.
	 */
	String getTransitionName();

	IHumanTask getHumanTask() throws NoSuchTaskException;

	/**
	 * In ActivityTaskSupport, null when getTransitionTaskName is null; otherwise looked up by that
	 * name in the workflow.
	 */
	IHumanTask getTransitionHumanTask() throws NoSuchTaskException;

	/**
	 * In ActivityTaskSupport, null while the task is open; otherwise looked up on getHumanTask by
	 * the transition name.
	 */
	IWorkflowTransition getTransition() throws NoSuchTransitionException;

	boolean isTaskComplete();

	boolean isTaskClaimed();

	boolean isClaimable(ILogicalModelSecurityProvider pSecurityProvider);

	boolean isUnclaimable(ILogicalModelSecurityProvider pSecurityProvider);

	boolean isCompletable(ILogicalModelSecurityProvider pSecurityProvider);

	boolean isTaskDataModifiable(ILogicalModelSecurityProvider pSecurityProvider);

	void assertTaskDataModifiable(ILogicalModelSecurityProvider pSecurityProvider)
			throws ActivityIllegalStateException, ActivityPermissionDeniedException;

	void assertCompletable(ILogicalModelSecurityProvider pSecurityProvider)
			throws ActivityIllegalStateException, ActivityPermissionDeniedException;

	void assertClaimable(ILogicalModelSecurityProvider pSecurityProvider)
			throws ActivityIllegalStateException, ActivityPermissionDeniedException;

	void assertUnclaimable(ILogicalModelSecurityProvider pSecurityProvider)
			throws ActivityIllegalStateException, ActivityPermissionDeniedException;
}
