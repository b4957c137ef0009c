/*
 * Wraps an activity UUID in a typed, serializable key. Equality, hash code and string form all
 * come from that UUID, so instances built from equal UUIDs match in maps and sets.
 */
package com.drarara.mdm.runtime.activity;

import java.io.Serializable;
import java.util.UUID;

/**
 * Identifies an activity.
 */
public class ActivityId implements Serializable {

	private static final long serialVersionUID = 1L;

	private final UUID mActivityUUID;

	public ActivityId(UUID pActivityUUID) {
		mActivityUUID = pActivityUUID;
	}

	public UUID getActivityUUID() {
		return mActivityUUID;
	}

	@Override
	public int hashCode() {
		return mActivityUUID.hashCode();
	}

	@Override
	public boolean equals(Object pObj) {
		// Expects a non-null UUID, because hashCode, equals and toString all dereference it.
		return pObj instanceof ActivityId && ((ActivityId) pObj).mActivityUUID.equals(mActivityUUID);
	}

	@Override
	public String toString() {
		return mActivityUUID.toString();
	}
}
