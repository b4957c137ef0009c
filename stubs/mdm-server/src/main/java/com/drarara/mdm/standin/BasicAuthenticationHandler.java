package com.drarara.mdm.standin;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;
import javax.xml.ws.soap.SOAPFaultException;

/**
 * Checks the HTTP basic credentials of each request and tells the service implementations the
 * user's name. Refused credentials give a SOAP fault saying "Authentication failed".
 */
final class BasicAuthenticationHandler implements SOAPHandler<SOAPMessageContext> {

	static final String USER_PROPERTY = "com.drarara.mdm.standin.user";

	private final StandInPlatform mPlatform;

	BasicAuthenticationHandler(StandInPlatform pPlatform) {
		mPlatform = pPlatform;
	}

	@Override
	public boolean handleMessage(SOAPMessageContext pContext) {
		if (Boolean.TRUE.equals(pContext.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY))) {
			return true;
		}
		String user = null;
		String password = null;
		final String authorization = header(pContext, "Authorization");
		if (authorization != null && authorization.regionMatches(true, 0, "Basic ", 0, 6)) {
			final String decoded = new String(Base64.getDecoder().decode(authorization.substring(6).trim()),
					StandardCharsets.UTF_8);
			final int colon = decoded.indexOf(':');
			if (colon >= 0) {
				user = decoded.substring(0, colon);
				password = decoded.substring(colon + 1);
			}
		}
		if (!mPlatform.authenticate(user, password)) {
			throw fault(user == null ? "Authentication required" : "Authentication failed for user " + user);
		}
		pContext.put(USER_PROPERTY, user);
		pContext.setScope(USER_PROPERTY, MessageContext.Scope.APPLICATION);
		return true;
	}

	@SuppressWarnings("unchecked")
	private static String header(SOAPMessageContext pContext, String pName) {
		final Map<String, List<String>> headers = (Map<String, List<String>>) pContext
				.get(MessageContext.HTTP_REQUEST_HEADERS);
		if (headers != null) {
			for (Map.Entry<String, List<String>> header : headers.entrySet()) {
				if (pName.equalsIgnoreCase(header.getKey()) && !header.getValue().isEmpty()) {
					return header.getValue().get(0);
				}
			}
		}
		return null;
	}

	private static SOAPFaultException fault(String pMessage) {
		try {
			return new SOAPFaultException(SOAPFactory.newInstance().createFault(pMessage,
					new QName(SOAPConstants.URI_NS_SOAP_1_1_ENVELOPE, "Client")));
		} catch (SOAPException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean handleFault(SOAPMessageContext pContext) {
		return true;
	}

	@Override
	public void close(MessageContext pContext) {
		// Nothing held
	}

	@Override
	public Set<QName> getHeaders() {
		return Collections.emptySet();
	}
}
