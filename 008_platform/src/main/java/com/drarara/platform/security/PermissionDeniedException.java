package com.drarara.platform.security;

import com.drarara.platform.security.IDrararaPlatformUser.PlatformAccessType;
import com.drarara.platform.security.IDrararaPlatformUser.PlatformPriv;

public class PermissionDeniedException extends RuntimeException {
	private IDrararaPlatformUser.PlatformAccessType mRequiredAccessType;
	private IDrararaPlatformUser.PlatformPriv mPlatformPriv;

	
	/**
	 * Constructor for error message due to permission check
	 * @param pPlatformPriv must not be null
	 * @param pRequiredAccessType must not be null
	 */
	public PermissionDeniedException(PlatformPriv pPlatformPriv, PlatformAccessType pRequiredAccessType) {
		super(new StringBuilder("Permission Denied: ").append(pPlatformPriv).append("/").append(pRequiredAccessType).toString());
		mPlatformPriv = pPlatformPriv;
		mRequiredAccessType = pRequiredAccessType;
	}

	/**
	 * Constructor for error message due to permission denied in some context (ex: admin)
	 * @param pMessage
	 */
	public PermissionDeniedException(String pMessage) {
		super(pMessage);
	}

	public PlatformAccessType getRequiredAccessType() {
		return mRequiredAccessType;
	}

	public PlatformPriv getPlatformPriv() {
		return mPlatformPriv;
	}
	
	public static PermissionDeniedException adminPermissionDenied() {
		return new PermissionDeniedException("Permission Denied: ADMIN");
	}
}
