package com.drarara.mdm.runtime.model.logical;

import com.drarara.mdm.runtime.model.logical.exception.NoSuchTransitionException;

import java.util.List;

public interface IHumanTask {

	String getName();

	IHumanWorkflow getWorkflow();

	/**
	 * Role whose users can claim the task.
	 */
	String getAssigneeRole();

	List<IWorkflowTransition> getTransitions();

	IWorkflowTransition getTransition(String pName) throws NoSuchTransitionException;

	/**
	 * Returns the transition that submits the activity, or {@code null}.
	 */
	IWorkflowTransition getSubmitTransition();
}
