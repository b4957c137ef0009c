/*
 * Immutable, serializable transition of a human task: a name, a TransitionType, and the task it
 * leads to. HumanTask.getTransition matches transitions on the name, and getSubmitTransition
 * matches them on the SUBMIT type.
 */
package com.drarara.mdm.runtime.model.logical.impl;

import com.drarara.mdm.runtime.model.logical.IHumanTask;
import com.drarara.mdm.runtime.model.logical.IWorkflowTransition;

import java.io.Serializable;

public class WorkflowTransition implements IWorkflowTransition, Serializable {

	private static final long serialVersionUID = 1L;

	private final String mName;
	private final TransitionType mTransitionType;
	private final IHumanTask mTargetTask;

	public WorkflowTransition(String pName, TransitionType pTransitionType, IHumanTask pTargetTask) {
		mName = pName;
		mTransitionType = pTransitionType;
		mTargetTask = pTargetTask;
	}

	@Override
	public String getName() {
		return mName;
	}

	@Override
	public TransitionType getTransitionType() {
		return mTransitionType;
	}

	@Override
	public IHumanTask getTargetTask() {
		return mTargetTask;
	}
}
