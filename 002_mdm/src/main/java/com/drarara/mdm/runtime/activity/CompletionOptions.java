/*
 * Mutable, serializable set of choices passed with a task completion: whether to claim the task
 * the transition leads to, whether to notify that task's assignee, and which locale the
 * notification uses. A new instance has both flags false and a null locale.
 */
package com.drarara.mdm.runtime.activity;

import java.io.Serializable;
import java.util.Locale;

/**
 * Options applied when a task is completed.
 */
public class CompletionOptions implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean mClaimNextTask;
	private boolean mNotifyNextTaskAssignee;
	private Locale mNotificationLocale;

	public CompletionOptions() {
	}

	/**
	 * Options that claim the task the transition leads to.
	 */
	public static CompletionOptions claimNextTask() {
		// Only the claim flag is set; notification stays off and the locale stays null.
		final CompletionOptions options = new CompletionOptions();
		options.setClaimNextTask(true);
		return options;
	}

	public boolean isClaimNextTask() {
		return mClaimNextTask;
	}

	public void setClaimNextTask(boolean pClaimNextTask) {
		mClaimNextTask = pClaimNextTask;
	}

	public boolean isNotifyNextTaskAssignee() {
		return mNotifyNextTaskAssignee;
	}

	public void setNotifyNextTaskAssignee(boolean pNotifyNextTaskAssignee) {
		mNotifyNextTaskAssignee = pNotifyNextTaskAssignee;
	}

	public Locale getNotificationLocale() {
		return mNotificationLocale;
	}

	public void setNotificationLocale(Locale pNotificationLocale) {
		mNotificationLocale = pNotificationLocale;
	}
}
