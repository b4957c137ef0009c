/*
 * Priority levels an activity can carry, from highest to lowest.
 */
package com.drarara.mdm.runtime.activity;

public enum ActivityPriority {
	HIGH, NORMAL, LOW
}
