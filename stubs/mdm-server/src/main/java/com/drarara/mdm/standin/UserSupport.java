package com.drarara.mdm.standin;

import javax.xml.ws.WebServiceContext;

/**
 * The user the {@link BasicAuthenticationHandler} authenticated for the current request.
 */
final class UserSupport {

	private UserSupport() {
		// No instance
	}

	static String user(WebServiceContext pContext) {
		return (String) pContext.getMessageContext().get(BasicAuthenticationHandler.USER_PROPERTY);
	}
}
