/*
 * Defines the three priority values an activity can carry.
 */
package com.drarara.platform.repository.domain.repository;

public enum ActivityPriority {

	/**
	 * Declaration order is not rank order, so ordinal() comparisons do not sort by urgency.
	 */
	HIGH,
	
	LOW,
	
	NORMAL

}
