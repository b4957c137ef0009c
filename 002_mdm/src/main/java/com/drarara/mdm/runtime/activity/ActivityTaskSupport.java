/*
 * Static helpers that hold the state and permission rules of an activity task once, for use by
 * IActivityTask implementations. A task counts as complete when it has a transition name and as
 * claimed when it has a performer. The is* predicates combine these two facts with the current
 * user of a security provider. Each assert* method first rejects a completed task with
 * ActivityIllegalStateException, then rejects a wrong claim state, and throws
 * ActivityPermissionDeniedException when the predicate still fails. Equality and hashing use the
 * task UUID together with its revision.
 */
package com.drarara.mdm.runtime.activity;

import com.drarara.mdm.runtime.model.logical.IHumanTask;
import com.drarara.mdm.runtime.model.logical.IWorkflowTransition;
import com.drarara.mdm.runtime.model.logical.exception.NoSuchTaskException;
import com.drarara.mdm.runtime.model.logical.exception.NoSuchTransitionException;
import com.drarara.mdm.runtime.model.security.ILogicalModelSecurityProvider;

import java.util.Objects;

/**
 * Behaviour shared by the {@link IActivityTask} implementations.
 */
public final class ActivityTaskSupport {

	private ActivityTaskSupport() {
		// No instance
	}

	/**
	 * Resolves the task the completion transition led to, by name, in the task's workflow. Returns
	 * null while no transition task name is recorded; NoSuchTaskException from the workflow lookup
	 * propagates.
	 */
	public static IHumanTask getTransitionHumanTask(IActivityTask pTask) throws NoSuchTaskException {
		if (pTask.getTransitionTaskName() == null) {
			return null;
		}
		return pTask.getHumanWorkflow().getTask(pTask.getTransitionTaskName());
	}

	/**
	 * Completion is inferred solely from the recorded transition name; the completion date is not
	 * consulted.
	 */
	public static boolean isComplete(IActivityTask pTask) {
		return pTask.getTransitionName() != null;
	}

	/**
	 * A task counts as claimed whenever any performer name is set.
	 */
	public static boolean isClaimed(IActivityTask pTask) {
		return pTask.getTaskPerformer() != null;
	}

	/**
	 * Looks up the recorded transition name on the task's own human task; returns null while the
	 * task is open.
	 */
	public static IWorkflowTransition getTransition(IActivityTask pTask) throws NoSuchTransitionException {
		if (pTask.getTransitionName() == null) {
			return null;
		}
		return pTask.getHumanTask().getTransition(pTask.getTransitionName());
	}

	/**
	 * Hashes the UUID and the revision together, so it agrees with areTaskEqual, which compares
	 * the same two values.
	 */
	public static int taskHashCode(IActivityTask pTask) {
		return Objects.hash(pTask.getTaskUUID(), pTask.getTaskRevision());
	}

	/**
	 * Any two IActivityTask implementations are equal when UUID and revision match; for example,
	 * task U at revision 2 is not equal to task U at revision 3. A null pOther returns false
	 * through the instanceof check.
	 */
	public static boolean areTaskEqual(IActivityTask pTask, Object pOther) {
		if (pTask == pOther) {
			return true;
		}
		if (!(pOther instanceof IActivityTask)) {
			return false;
		}
		final IActivityTask other = (IActivityTask) pOther;
		return pTask.getTaskUUID().equals(other.getTaskUUID()) && pTask.getTaskRevision() == other.getTaskRevision();
	}

	public static String taskToString(IActivityTask pTask) {
		return pTask.getTaskName() + " [task=" + pTask.getTaskUUID() + ", activity=" + pTask.getActivityUUID()
				+ ", workflow=" + pTask.getWorkflowName() + ", performer=" + pTask.getTaskPerformer() + "]";
	}

	/**
	 * An open, unclaimed task can be claimed by the users of its assignee role.
	 */
	public static boolean isClaimable(IActivityTask pTask, ILogicalModelSecurityProvider pSecurityProvider) {
		// The && order checks state before calling the security provider, so completed or claimed
		// tasks never reach the role lookup.
		return !isComplete(pTask) && !isClaimed(pTask) && pSecurityProvider.isUserInRole(pTask.getTaskAssigneeRole());
	}

	/**
	 * An open, claimed task can be unclaimed by its performer.
	 */
	public static boolean isUnclaimable(IActivityTask pTask, ILogicalModelSecurityProvider pSecurityProvider) {
		// Same test as isCompletable: the open task must have a performer equal to the current
		// user name. isClaimed is checked first so that isPerformer never sees a null performer.
		return !isComplete(pTask) && isClaimed(pTask) && isPerformer(pTask, pSecurityProvider);
	}

	/**
	 * An open task can be completed by the user who claimed it.
	 */
	public static boolean isCompletable(IActivityTask pTask, ILogicalModelSecurityProvider pSecurityProvider) {
		return !isComplete(pTask) && isClaimed(pTask) && isPerformer(pTask, pSecurityProvider);
	}

	/**
	 * The data of an open task can be changed by the user who claimed it.
	 */
	public static boolean isTaskDataModifiable(IActivityTask pTask, ILogicalModelSecurityProvider pSecurityProvider) {
		// Data editing follows exactly the completion rule, so changing isCompletable changes this
		// too.
		return isCompletable(pTask, pSecurityProvider);
	}

	/**
	 * assertOpen runs first, so a completed task reports ActivityIllegalStateException rather than
	 * a permission error.
	 */
	public static void assertTaskDataModifiable(IActivityTask pTask, ILogicalModelSecurityProvider pSecurityProvider) {
		assertOpen(pTask);
		if (!isTaskDataModifiable(pTask, pSecurityProvider)) {
			throw new ActivityPermissionDeniedException("Task data cannot be modified by "
					+ pSecurityProvider.getUserName() + ": " + taskToString(pTask));
		}
	}

	public static void assertCompletable(IActivityTask pTask, ILogicalModelSecurityProvider pSecurityProvider) {
		assertOpen(pTask);
		if (!isCompletable(pTask, pSecurityProvider)) {
			throw new ActivityPermissionDeniedException("Task cannot be completed by "
					+ pSecurityProvider.getUserName() + ": " + taskToString(pTask));
		}
	}

	/**
	 * State failures come before the permission failure: completed, then already claimed, and only
	 * then the role test. By that point the role test is the only way isClaimable can still be
	 * false.
	 */
	public static void assertClaimable(IActivityTask pTask, ILogicalModelSecurityProvider pSecurityProvider) {
		assertOpen(pTask);
		if (isClaimed(pTask)) {
			throw new ActivityIllegalStateException("Task is already claimed: " + taskToString(pTask));
		}
		if (!isClaimable(pTask, pSecurityProvider)) {
			throw new ActivityPermissionDeniedException("Task cannot be claimed by "
					+ pSecurityProvider.getUserName() + ": " + taskToString(pTask));
		}
	}

	/**
	 * Mirrors assertClaimable: an open, unclaimed task is a state error, and an open task claimed
	 * by another user is a permission error.
	 */
	public static void assertUnclaimable(IActivityTask pTask, ILogicalModelSecurityProvider pSecurityProvider) {
		assertOpen(pTask);
		if (!isClaimed(pTask)) {
			throw new ActivityIllegalStateException("Task is not claimed: " + taskToString(pTask));
		}
		if (!isUnclaimable(pTask, pSecurityProvider)) {
			throw new ActivityPermissionDeniedException("Task cannot be unclaimed by "
					+ pSecurityProvider.getUserName() + ": " + taskToString(pTask));
		}
	}

	private static void assertOpen(IActivityTask pTask) {
		if (isComplete(pTask)) {
			throw new ActivityIllegalStateException("Task is completed: " + taskToString(pTask));
		}
	}

	/**
	 * Only reached after isClaimed returned true, so the performer is non-null here; the
	 * comparison is case-sensitive String equality with the provider's user name.
	 */
	private static boolean isPerformer(IActivityTask pTask, ILogicalModelSecurityProvider pSecurityProvider) {
		return pTask.getTaskPerformer().equals(pSecurityProvider.getUserName());
	}
}
