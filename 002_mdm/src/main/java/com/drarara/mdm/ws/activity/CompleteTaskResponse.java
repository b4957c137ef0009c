/*
 * Response of completeTask. Its flags tell whether the task was completed and whether that
 * canceled the workflow, submitted it or started a new task. It also carries the submitted batch
 * ID, the new activity and task pair, and the pre-transition validation report.
 * TaskCompletionResult in the impl package holds the same outcome on the runtime side.
 */
package com.drarara.mdm.ws.activity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompleteTaskResponse", propOrder = { "completed", "workflowCanceled", "workflowSubmitted", "newTaskStarted", "submittedBatchID", "newTask", "preTransitionValidationReport" })
public class CompleteTaskResponse {

	protected boolean completed;
	protected boolean workflowCanceled;
	protected boolean workflowSubmitted;
	protected boolean newTaskStarted;
	// Primitive long, 0 when unset.
	protected long submittedBatchID;
	// Null when unset; otherwise it holds the next activity and task pair.
	protected ActivityAndTask newTask;
	// Null when unset; otherwise it holds the summary and severity as strings.
	protected PreTransitionValidationReport preTransitionValidationReport;

	public boolean isCompleted() {
		return completed;
	}

	public void setCompleted(boolean value) {
		this.completed = value;
	}

	public boolean isWorkflowCanceled() {
		return workflowCanceled;
	}

	public void setWorkflowCanceled(boolean value) {
		this.workflowCanceled = value;
	}

	public boolean isWorkflowSubmitted() {
		return workflowSubmitted;
	}

	public void setWorkflowSubmitted(boolean value) {
		this.workflowSubmitted = value;
	}

	public boolean isNewTaskStarted() {
		return newTaskStarted;
	}

	public void setNewTaskStarted(boolean value) {
		this.newTaskStarted = value;
	}

	public long getSubmittedBatchID() {
		return submittedBatchID;
	}

	public void setSubmittedBatchID(long value) {
		this.submittedBatchID = value;
	}

	public ActivityAndTask getNewTask() {
		return newTask;
	}

	public void setNewTask(ActivityAndTask value) {
		this.newTask = value;
	}

	public PreTransitionValidationReport getPreTransitionValidationReport() {
		return preTransitionValidationReport;
	}

	public void setPreTransitionValidationReport(PreTransitionValidationReport value) {
		this.preTransitionValidationReport = value;
	}
}
