package com.drarara.mdm.runtime.model.logical;

public interface IWorkflowTransition {

	enum TransitionType {
		/** Leads to another task */
		TO_TASK,
		/** Submits the activity */
		SUBMIT,
		/** Cancels the activity */
		CANCEL
	}

	String getName();

	TransitionType getTransitionType();

	/**
	 * The task this transition leads to, {@code null} unless {@link TransitionType#TO_TASK}.
	 */
	IHumanTask getTargetTask();
}
