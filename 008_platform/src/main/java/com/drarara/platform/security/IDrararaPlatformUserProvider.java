package com.drarara.platform.security;

public interface IDrararaPlatformUserProvider {
	/**
	 * @throws NoAuthenticatedUserException if there is no authenticated user
	 */
	IDrararaPlatformUser getUser() throws NoAuthenticatedUserException;

}
