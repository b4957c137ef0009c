package com.drarara.mdm.runtime.activity;

/**
 * The activity or task is not in a state that allows the operation.
 */
public class ActivityIllegalStateException extends RuntimeException {

	public ActivityIllegalStateException(String pMessage) {
		super(pMessage);
	}
}
