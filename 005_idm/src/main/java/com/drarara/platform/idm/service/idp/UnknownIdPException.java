/*
 * Unchecked exception thrown when a provider name matches no configured identity provider.
 */
package com.drarara.platform.idm.service.idp;

public class UnknownIdPException extends RuntimeException {
	public UnknownIdPException(String message) {
		super(message);
	}
}
