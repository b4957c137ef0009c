package com.drarara.mdm.runtime.activity;

public enum ActivityType {
	/** Activity of a data entry workflow */
	DATA_ENTRY,
	/** Activity of a human workflow that is not a data entry one */
	HUMAN_WORKFLOW
}
