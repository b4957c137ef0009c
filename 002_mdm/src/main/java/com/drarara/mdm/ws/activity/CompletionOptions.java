/*
 * Options for completeTask: whether to claim the next task, whether to notify its assignee, and
 * the notification locale as a plain string. Both flags are primitives, so an omitted option reads
 * as false.
 */
package com.drarara.mdm.ws.activity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompletionOptions", propOrder = { "claimNextTask", "notifyNextTaskAssignee", "notificationLocale" })
public class CompletionOptions {

	protected boolean claimNextTask;
	protected boolean notifyNextTaskAssignee;
	protected String notificationLocale;

	public boolean isClaimNextTask() {
		return claimNextTask;
	}

	public void setClaimNextTask(boolean value) {
		this.claimNextTask = value;
	}

	public boolean isNotifyNextTaskAssignee() {
		return notifyNextTaskAssignee;
	}

	public void setNotifyNextTaskAssignee(boolean value) {
		this.notifyNextTaskAssignee = value;
	}

	public String getNotificationLocale() {
		return notificationLocale;
	}

	public void setNotificationLocale(String value) {
		this.notificationLocale = value;
	}
}
