/*
 * Sign-in failure for a key that passed every other check but has expired.
 */
package com.drarara.platform.idm.service.apikey;

public class ApiKeyExpiredException extends ApiKeySignInException {

	public ApiKeyExpiredException(String message) {
		super(message);
	}

}
