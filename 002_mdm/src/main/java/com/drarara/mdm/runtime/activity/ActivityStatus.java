package com.drarara.mdm.runtime.activity;

public enum ActivityStatus {
	/** Tasks are still to be completed */
	RUNNING,
	/** The activity was submitted */
	SUBMITTED,
	/** The activity was canceled */
	CANCELED
}
