/*
 * Request body for unclaimTask: the task's UUID, whether to notify the assignee, and the locale
 * for that notification. notifyAssignee is a primitive, so it reads false when omitted.
 */
package com.drarara.mdm.ws.activity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnclaimTask", propOrder = { "taskUUID", "notifyAssignee", "notificationLocale" })
public class UnclaimTask {

	protected String taskUUID;
	protected boolean notifyAssignee;
	protected String notificationLocale;

	public String getTaskUUID() {
		return taskUUID;
	}

	public void setTaskUUID(String value) {
		this.taskUUID = value;
	}

	public boolean isNotifyAssignee() {
		return notifyAssignee;
	}

	public void setNotifyAssignee(boolean value) {
		this.notifyAssignee = value;
	}

	public String getNotificationLocale() {
		return notificationLocale;
	}

	public void setNotificationLocale(String value) {
		this.notificationLocale = value;
	}
}
