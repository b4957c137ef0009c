/*
 * Wraps a SOAP fault in an unchecked exception, keeping the fault as its cause.
 */
package com.drarara.mdm.client;

import javax.xml.ws.soap.SOAPFaultException;

public class AuthenticationFailedException extends RuntimeException {

	public AuthenticationFailedException(SOAPFaultException pEx) {
		super(pEx);
	}

}
