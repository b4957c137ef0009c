/*
 * Step of a human workflow that is assigned to a role and has named outgoing transitions to other
 * tasks. addTransition appends transitions in order, and getTransition and getSubmitTransition
 * search that list from the start. The owning workflow is not set by the constructor but by
 * HumanWorkflow.addTask, through setWorkflow.
 */
package com.drarara.mdm.runtime.model.logical.impl;

import com.drarara.mdm.runtime.model.logical.IHumanTask;
import com.drarara.mdm.runtime.model.logical.IHumanWorkflow;
import com.drarara.mdm.runtime.model.logical.IWorkflowTransition;
import com.drarara.mdm.runtime.model.logical.IWorkflowTransition.TransitionType;
import com.drarara.mdm.runtime.model.logical.exception.NoSuchTransitionException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HumanTask implements IHumanTask, Serializable {

	private static final long serialVersionUID = 1L;

	private final String mName;
	private final String mAssigneeRole;
	private final List<IWorkflowTransition> mTransitions = new ArrayList<>();
	/**
	 * Null until the task is added to a workflow.
	 */
	private IHumanWorkflow mWorkflow;

	public HumanTask(String pName, String pAssigneeRole) {
		mName = pName;
		mAssigneeRole = pAssigneeRole;
	}

	/**
	 * Names are not checked for duplicates; if two transitions share a name, getTransition returns
	 * the first one added.
	 */
	public WorkflowTransition addTransition(String pName, TransitionType pType, IHumanTask pTargetTask) {
		final WorkflowTransition transition = new WorkflowTransition(pName, pType, pTargetTask);
		mTransitions.add(transition);
		return transition;
	}

	void setWorkflow(IHumanWorkflow pWorkflow) {
		mWorkflow = pWorkflow;
	}

	@Override
	public String getName() {
		return mName;
	}

	@Override
	public IHumanWorkflow getWorkflow() {
		return mWorkflow;
	}

	@Override
	public String getAssigneeRole() {
		return mAssigneeRole;
	}

	@Override
	public List<IWorkflowTransition> getTransitions() {
		return Collections.unmodifiableList(mTransitions);
	}

	@Override
	public IWorkflowTransition getTransition(String pName) throws NoSuchTransitionException {
		for (IWorkflowTransition transition : mTransitions) {
			// Exact, case-sensitive match on the name. A null pName matches no stored name and
			// ends in NoSuchTransitionException.
			if (transition.getName().equals(pName)) {
				return transition;
			}
		}
		throw new NoSuchTransitionException(pName);
	}

	@Override
	public IWorkflowTransition getSubmitTransition() {
		// Returns the first SUBMIT transition in insertion order. Unlike getTransition, a task
		// without one yields null rather than an exception, so callers must check for null.
		for (IWorkflowTransition transition : mTransitions) {
			if (transition.getTransitionType() == TransitionType.SUBMIT) {
				return transition;
			}
		}
		return null;
	}
}
