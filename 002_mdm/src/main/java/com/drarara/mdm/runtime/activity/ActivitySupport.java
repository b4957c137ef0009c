package com.drarara.mdm.runtime.activity;

import java.util.List;

/**
 * Behaviour shared by the {@link IActivity} implementations.
 */
public final class ActivitySupport {

	private ActivitySupport() {
		// No instance
	}

	/**
	 * Returns the open task of the activity: the last of its history when it is not completed,
	 * else {@code null}.
	 */
	public static IActivityTask getCurrentTask(IActivity pActivity) {
		final List<IActivityTask> history = pActivity.getTaskHistory();
		if (history.isEmpty()) {
			return null;
		}
		final IActivityTask last = history.get(history.size() - 1);
		return last.isTaskComplete() ? null : last;
	}

	/**
	 * Returns the last completed task of the activity, or {@code null} if none is completed.
	 */
	public static IActivityTask getPreviousTask(IActivity pActivity) {
		final List<IActivityTask> history = pActivity.getTaskHistory();
		for (int i = history.size() - 1; i >= 0; i--) {
			if (history.get(i).isTaskComplete()) {
				return history.get(i);
			}
		}
		return null;
	}

	/**
	 * The label, comments and priority of an activity can be changed while it runs.
	 */
	public static boolean isPropertiesEditable(IActivity pActivity) {
		return pActivity.getActivityStatus() == ActivityStatus.RUNNING;
	}
}
