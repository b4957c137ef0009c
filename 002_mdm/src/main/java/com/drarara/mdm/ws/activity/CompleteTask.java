/*
 * Request body for completeTask: the task's UUID, the name of the transition to take, free
 * completion comments and optional CompletionOptions, written in that element order.
 */
package com.drarara.mdm.ws.activity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompleteTask", propOrder = { "taskUUID", "transitionName", "completionComments", "completionOptions" })
public class CompleteTask {

	protected String taskUUID;
	// Kept as a plain name. The runtime helpers in the impl package look transitions up by type or
	// by target task name.
	protected String transitionName;
	protected String completionComments;
	// Null unless the caller sets it, because no default instance is created.
	protected CompletionOptions completionOptions;

	public String getTaskUUID() {
		return taskUUID;
	}

	public void setTaskUUID(String value) {
		this.taskUUID = value;
	}

	public String getTransitionName() {
		return transitionName;
	}

	public void setTransitionName(String value) {
		this.transitionName = value;
	}

	public String getCompletionComments() {
		return completionComments;
	}

	public void setCompletionComments(String value) {
		this.completionComments = value;
	}

	public CompletionOptions getCompletionOptions() {
		return completionOptions;
	}

	public void setCompletionOptions(CompletionOptions value) {
		this.completionOptions = value;
	}
}
