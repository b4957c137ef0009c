/*
 * Configures JAX-WS service ports before use. It turns on session handling, sets the endpoint
 * address, applies credentials, and enables MTOM on SOAP bindings. Two public static flags control
 * session and MTOM behaviour for every port configured after they change. Credentials are applied
 * as either HTTP basic username/password properties or a single cookie request header.
 */
package com.drarara.mdm.client.impl;

import com.drarara.mdm.client.CookieCredential;
import com.drarara.mdm.client.IMDMCredential;
import com.drarara.mdm.client.UsernamePassword;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.Cookie;
import javax.xml.ws.Binding;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.soap.SOAPBinding;

public class WSConfigurator {

	/**
	 * Mutable static flags read on each configurePort call. Changing them affects only ports
	 * configured afterwards.
	 */
	public static boolean USE_MTOM = true;
	public static boolean MAINTAIN_SESSIONS = true;
	
	/**
	 * Order: session flag, endpoint address, authentication, then MTOM on the binding.
	 */
	public void configurePort(final Object pServicePort,
			final String pEndPoint, IMDMCredential pCredential) {
		getRequestContext(pServicePort).put(
				BindingProvider.SESSION_MAINTAIN_PROPERTY, MAINTAIN_SESSIONS);
		getRequestContext(pServicePort).put(
				BindingProvider.ENDPOINT_ADDRESS_PROPERTY, pEndPoint);
		configureAuthent(pServicePort, pCredential);
		
		// /!\ requires the BindingProvider setup to be done
		final Binding binding = bindingProvider(pServicePort).getBinding();
		if (binding instanceof SOAPBinding) {
			SOAPBinding soapbinding = (SOAPBinding) binding;
			soapbinding.setMTOMEnabled(USE_MTOM);
		}
	}

	protected Map<String, Object> getRequestContext(final Object pServicePort) {
		return bindingProvider(pServicePort).getRequestContext();
	}

	protected BindingProvider bindingProvider(final Object pServicePort) {
		// The port object must implement BindingProvider, otherwise this cast throws
		// ClassCastException.
		return (BindingProvider) pServicePort;
	}

	protected void configureAuthent(final Object pServicePort,
			IMDMCredential pCredential) {

		final Map<String, Object> requestContext = getRequestContext(pServicePort);
		// Username and password go into the standard BindingProvider properties. Other credential
		// types besides the two handled here leave the request context unchanged.
		if (pCredential instanceof UsernamePassword) {
			requestContext.put(BindingProvider.USERNAME_PROPERTY,
					((UsernamePassword) pCredential).getUsername());
			requestContext.put(BindingProvider.PASSWORD_PROPERTY,
					((UsernamePassword) pCredential).getPassword());
		} else if (pCredential instanceof CookieCredential) {
			// All cookies are joined into one Cookie header value. For cookies a=1 and b=2 the
			// header is "a=1; b=2". This map replaces any HTTP request headers already set in the
			// context.
			Map<String, Object> headers = new HashMap<String, Object>();
			List<String> cookies = new ArrayList<String>();
			for (Cookie cookie : ((CookieCredential) pCredential).getCookies()) {
				cookies.add(cookie.getName() + "=" + cookie.getValue());
			}
			headers.put("cookie", Arrays.asList(String.join("; ", cookies)));
			requestContext.put(MessageContext.HTTP_REQUEST_HEADERS, headers);
		}
	}
}
