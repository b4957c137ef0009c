package com.drarara.mdm.runtime.activity;

/**
 * The user is not allowed to perform the operation on the activity or task.
 */
public class ActivityPermissionDeniedException extends RuntimeException {

	public ActivityPermissionDeniedException(String pMessage) {
		super(pMessage);
	}
}
