package com.drarara.mdm.client;

public enum PlatformStatus {

	/**
	 * The Convergence for MDM repository is empty, not ready, no present or
	 * not accessible from this web client.
	 * 
	 */
	REPOSITORY_CONNECTIVITY_ERROR,

	/**
	 * The Convergence for MDM repository is not ready: no active version is
	 * specified.
	 */
	REPOSITORY_NOT_READY,

	/**
	 * The license key is invalid or has expired (license validation error)
	 */
	LICENSEKEY_INVALID_OR_EXPIRED,

	/**
	 * All is right with the world, good to go. Go get your data, go clients !
	 */
	PLATFORM_READY

}
