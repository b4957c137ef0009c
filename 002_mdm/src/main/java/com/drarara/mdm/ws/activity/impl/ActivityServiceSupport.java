/*
 * Static helpers that pick one outgoing transition of a human task: the submit transition, the
 * cancel transition, or the transition to a task with a given name. All three delegate to
 * findTransition, which scans the task's transitions in order and returns the first match.
 */
package com.drarara.mdm.ws.activity.impl;

import com.drarara.mdm.runtime.model.logical.IHumanTask;
import com.drarara.mdm.runtime.model.logical.IWorkflowTransition;
import com.drarara.mdm.runtime.model.logical.IWorkflowTransition.TransitionType;
import com.drarara.mdm.runtime.model.logical.exception.NoSuchTransitionException;

/**
 * Finds the transitions of a human task.
 */
public final class ActivityServiceSupport {

	private ActivityServiceSupport() {
		// No instance
	}

	public static IWorkflowTransition findSubmitTransition(IHumanTask pTask) throws NoSuchTransitionException {
		return findTransition(pTask, TransitionType.SUBMIT, null);
	}

	public static IWorkflowTransition findCancelTransition(IHumanTask pTask) throws NoSuchTransitionException {
		return findTransition(pTask, TransitionType.CANCEL, null);
	}

	public static IWorkflowTransition findTransitionToTask(IHumanTask pTask, String pToTaskName)
			throws NoSuchTransitionException {
		return findTransition(pTask, TransitionType.TO_TASK, pToTaskName);
	}

	private static IWorkflowTransition findTransition(IHumanTask pTask, TransitionType pType, String pToTaskName) {
		for (IWorkflowTransition transition : pTask.getTransitions()) {
			// A null target name accepts any transition of the type; a non-null name must equal
			// the target task's name exactly. For example, TO_TASK with Review takes only a
			// transition whose target task is named Review.
			if (transition.getTransitionType() == pType
					&& (pToTaskName == null || pToTaskName.equals(transition.getTargetTask().getName()))) {
				return transition;
			}
		}
		// With no match it throws NoSuchTransitionException. The message has the form "Edit ->
		// SUBMIT", or "Edit -> Review" when a target task name was given.
		throw new NoSuchTransitionException(
				pTask.getName() + " -> " + (pToTaskName == null ? pType.name() : pToTaskName));
	}
}
