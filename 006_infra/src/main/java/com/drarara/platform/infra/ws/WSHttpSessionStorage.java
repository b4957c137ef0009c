/*
 * Reads and writes keyed values in the HTTP session behind a JAX-WS call. Each access looks the
 * session up again through the servlet request in the web-service context.
 */
package com.drarara.platform.infra.ws;

import com.drarara.platform.infra.ISessionStorage;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.handler.MessageContext;

/**
 * Implementation of the ISessionStorage that uses the HTTP Session of the web
 * service.
 */
public class WSHttpSessionStorage implements ISessionStorage {
	private WebServiceContext mWSContext;

	public WSHttpSessionStorage(WebServiceContext pContext) {
		mWSContext = pContext;
	}

	@Override
	public Object getValue(String pKey) {
		return getSession().getAttribute(pKey);
	}

	/**
	 * The request is read from the message context under the servlet-request key. getSession()
	 * with no argument creates a session when none exists yet.
	 */
	private HttpSession getSession() {
		return ((HttpServletRequest) mWSContext.getMessageContext().get(MessageContext.SERVLET_REQUEST)).getSession();
	}

	@Override
	public void setValue(String pKey, Object pObject) {
		getSession().setAttribute(pKey, pObject);
	}

}
