/*
 * Wraps a task UUID in a typed, serializable key whose equality, hash code and string form all
 * come from that UUID alone.
 */
package com.drarara.mdm.runtime.activity;

import java.io.Serializable;
import java.util.UUID;

/**
 * Identifies a task of an activity.
 */
public class ActivityTaskId implements Serializable {

	private static final long serialVersionUID = 1L;

	private final UUID mActivityTaskUUID;

	public ActivityTaskId(UUID pActivityTaskUUID) {
		mActivityTaskUUID = pActivityTaskUUID;
	}

	public UUID getActivityTaskUUID() {
		return mActivityTaskUUID;
	}

	@Override
	public int hashCode() {
		return mActivityTaskUUID.hashCode();
	}

	@Override
	public boolean equals(Object pObj) {
		// Compares only the UUID, so every revision of a task shares one ActivityTaskId, whereas
		// ActivityTaskSupport.areTaskEqual also compares the revision.
		return pObj instanceof ActivityTaskId && ((ActivityTaskId) pObj).mActivityTaskUUID.equals(mActivityTaskUUID);
	}

	@Override
	public String toString() {
		return mActivityTaskUUID.toString();
	}
}
