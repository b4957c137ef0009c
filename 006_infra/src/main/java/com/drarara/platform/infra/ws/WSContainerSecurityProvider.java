/*
 * Answers role and principal queries for the current web-service call by passing each one to the
 * JAX-WS context given to the constructor.
 */
package com.drarara.platform.infra.ws;

import com.drarara.platform.infra.AbstractContainerSecurityProvider;

import java.security.Principal;

import javax.xml.ws.WebServiceContext;

public class WSContainerSecurityProvider extends AbstractContainerSecurityProvider {

	/**
	 * Kept for the object's lifetime, and both overrides ask it about the caller.
	 */
	private WebServiceContext mWebServiceContext;

	public WSContainerSecurityProvider(WebServiceContext pContext) {
		mWebServiceContext = pContext;
	}

	@Override
	public boolean isUserInRole(String pRole) {
		return mWebServiceContext.isUserInRole(pRole);
	}

	@Override
	public Principal getUserPrincipal() {
		return mWebServiceContext.getUserPrincipal();
	}

}
