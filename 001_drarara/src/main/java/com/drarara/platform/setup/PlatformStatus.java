/*
 * Setup states of the platform; isOneOf is true when this constant equals any argument, and false
 * when no arguments are passed.
 */
package com.drarara.platform.setup;

public enum PlatformStatus {
	REPOSITORY_CONNECTIVITY_ERROR, 
	REPOSITORY_NOT_READY,
	LICENSEKEY_INVALID_OR_EXPIRED,
	PLATFORM_READY,
	UNSUPPORTED_HOST_CONFIG
	;

	public boolean isOneOf(PlatformStatus... some) {
		for( PlatformStatus one : some) {
			if( this == one) {
				return true;
			}
		}
		return false;
	}
	
	
}
