/*
 * Unchecked base for API-key sign-in failures; the service throws it for malformed, unknown,
 * mismatched or origin-blocked keys.
 */
package com.drarara.platform.idm.service.apikey;

public class ApiKeySignInException extends RuntimeException {

	public ApiKeySignInException(String message) {
		super(message);
	}

	public ApiKeySignInException(String message, Throwable cause) {
		super(message, cause);
	}

	public ApiKeySignInException(Throwable cause) {
		super(cause);
	}
}
