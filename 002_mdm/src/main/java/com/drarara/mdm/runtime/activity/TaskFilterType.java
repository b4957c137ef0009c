package com.drarara.mdm.runtime.activity;

/**
 * Which tasks to list for the connected user.
 */
public enum TaskFilterType {
	/** Open tasks claimed by the user */
	CLAIMED_BY_ME,
	/** Open unclaimed tasks assigned to one of the user's roles */
	CLAIMABLE_BY_ME,
	/** All open tasks */
	ALL
}
