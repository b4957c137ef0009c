/*
 * Event carrying a status transition from a source object: the old status is held and returned as
 * Object, the new one as PlatformStatus, and toString prints them as OLD->NEW, e.g.
 * REPOSITORY_NOT_READY->PLATFORM_READY.
 */
package com.drarara.platform.setup;

import java.util.EventObject;

public class PlatformStatusChangedEvent extends EventObject {

	private Object mOldStatus;
	private PlatformStatus mNewStatus;
	
	public PlatformStatusChangedEvent(Object pSource, PlatformStatus pOldStatus, PlatformStatus pNewStatus) {
		super(pSource);
		mOldStatus = pOldStatus;
		mNewStatus = pNewStatus;
	}
	
	public Object getOldStatus() {
		return mOldStatus;
	}
	public PlatformStatus getNewStatus() {
		return mNewStatus;
	}
	
	@Override
	public String toString() {
		return mOldStatus+"->"+mNewStatus;
	}
}
