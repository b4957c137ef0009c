/*
 * JAXB-bound view of one task of an activity. It holds the task's revision, UUID, name and
 * sequence, its creation date and user, the role it is assigned to and whether that role was
 * notified, and its claim date and performer. It also holds the completion date and comments and
 * the two transition names. Fields are bound directly, and propOrder fixes the XML order, so any
 * new field must also be listed there.
 */
package com.drarara.mdm.ws.activity;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityTask", propOrder = { "taskRevision", "taskUUID", "taskName", "taskSequence", "taskCreationDate", "taskCreationUser", "taskAssigneeRole", "taskRoleNotified", "taskClaimDate", "taskPerformer", "taskCompletionDate", "taskCompletionComments", "transitionTaskName", "transitionName" })
public class ActivityTask {

	// Primitive, so an unset revision marshals as 0.
	protected long taskRevision;
	protected String taskUUID;
	protected String taskName;
	// Primitive int, 0 when unset.
	protected int taskSequence;
	@XmlSchemaType(name = "dateTime")
	protected Date taskCreationDate;
	protected String taskCreationUser;
	protected String taskAssigneeRole;
	// Primitive flag, false when unset.
	protected boolean taskRoleNotified;
	// The claim and completion dates stay null until set and map to xs:dateTime.
	@XmlSchemaType(name = "dateTime")
	protected Date taskClaimDate;
	protected String taskPerformer;
	@XmlSchemaType(name = "dateTime")
	protected Date taskCompletionDate;
	protected String taskCompletionComments;
	// Plain strings. This class does not check that they name a real task or transition of the
	// workflow.
	protected String transitionTaskName;
	protected String transitionName;

	public long getTaskRevision() {
		return taskRevision;
	}

	public void setTaskRevision(long value) {
		this.taskRevision = value;
	}

	public String getTaskUUID() {
		return taskUUID;
	}

	public void setTaskUUID(String value) {
		this.taskUUID = value;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String value) {
		this.taskName = value;
	}

	public int getTaskSequence() {
		return taskSequence;
	}

	public void setTaskSequence(int value) {
		this.taskSequence = value;
	}

	public Date getTaskCreationDate() {
		return taskCreationDate;
	}

	public void setTaskCreationDate(Date value) {
		this.taskCreationDate = value;
	}

	public String getTaskCreationUser() {
		return taskCreationUser;
	}

	public void setTaskCreationUser(String value) {
		this.taskCreationUser = value;
	}

	public String getTaskAssigneeRole() {
		return taskAssigneeRole;
	}

	public void setTaskAssigneeRole(String value) {
		this.taskAssigneeRole = value;
	}

	public boolean isTaskRoleNotified() {
		return taskRoleNotified;
	}

	public void setTaskRoleNotified(boolean value) {
		this.taskRoleNotified = value;
	}

	public Date getTaskClaimDate() {
		return taskClaimDate;
	}

	public void setTaskClaimDate(Date value) {
		this.taskClaimDate = value;
	}

	public String getTaskPerformer() {
		return taskPerformer;
	}

	public void setTaskPerformer(String value) {
		this.taskPerformer = value;
	}

	public Date getTaskCompletionDate() {
		return taskCompletionDate;
	}

	public void setTaskCompletionDate(Date value) {
		this.taskCompletionDate = value;
	}

	public String getTaskCompletionComments() {
		return taskCompletionComments;
	}

	public void setTaskCompletionComments(String value) {
		this.taskCompletionComments = value;
	}

	public String getTransitionTaskName() {
		return transitionTaskName;
	}

	public void setTransitionTaskName(String value) {
		this.transitionTaskName = value;
	}

	public String getTransitionName() {
		return transitionName;
	}

	public void setTransitionName(String value) {
		this.transitionName = value;
	}
}
