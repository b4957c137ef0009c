/*
 * Request body for startActivity: the application and human workflow, the name of the starting
 * task, a label and start comments, whether to notify the assignee and to claim the task at once,
 * a priority and a notification locale. The service returns the new activity and its first task
 * together.
 */
package com.drarara.mdm.ws.activity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StartActivity", propOrder = { "applicationName", "humanWorkflowName", "startTaskName", "activityLabel", "startComments", "notifyAssignee", "claimTask", "priority", "notificationLocale" })
public class StartActivity {

	protected String applicationName;
	protected String humanWorkflowName;
	protected String startTaskName;
	protected String activityLabel;
	protected String startComments;
	// Both flags are primitives, so omitting them means false: no notification and no claim.
	protected boolean notifyAssignee;
	protected boolean claimTask;
	// Null when not given; otherwise it is HIGH, NORMAL or LOW.
	protected ActivityPriority priority;
	// Kept as a plain string; it is neither parsed nor checked here.
	protected String notificationLocale;

	public String getApplicationName() {
		return applicationName;
	}

	public void setApplicationName(String value) {
		this.applicationName = value;
	}

	public String getHumanWorkflowName() {
		return humanWorkflowName;
	}

	public void setHumanWorkflowName(String value) {
		this.humanWorkflowName = value;
	}

	public String getStartTaskName() {
		return startTaskName;
	}

	public void setStartTaskName(String value) {
		this.startTaskName = value;
	}

	public String getActivityLabel() {
		return activityLabel;
	}

	public void setActivityLabel(String value) {
		this.activityLabel = value;
	}

	public String getStartComments() {
		return startComments;
	}

	public void setStartComments(String value) {
		this.startComments = value;
	}

	public boolean isNotifyAssignee() {
		return notifyAssignee;
	}

	public void setNotifyAssignee(boolean value) {
		this.notifyAssignee = value;
	}

	public boolean isClaimTask() {
		return claimTask;
	}

	public void setClaimTask(boolean value) {
		this.claimTask = value;
	}

	public ActivityPriority getPriority() {
		return priority;
	}

	public void setPriority(ActivityPriority value) {
		this.priority = value;
	}

	public String getNotificationLocale() {
		return notificationLocale;
	}

	public void setNotificationLocale(String value) {
		this.notificationLocale = value;
	}
}
