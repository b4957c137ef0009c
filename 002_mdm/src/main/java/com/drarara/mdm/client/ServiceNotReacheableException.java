/*
 * Unchecked exception for a web service that could not be reached, naming the service and base URL
 * in its message and keeping the WebServiceException as cause.
 */
package com.drarara.mdm.client;

import java.text.MessageFormat;

import javax.xml.ws.WebServiceException;

public class ServiceNotReacheableException extends RuntimeException {

	public ServiceNotReacheableException(String pServiceName, String pBaseURL, WebServiceException pEx) {
		super(MessageFormat.format(
				"Service {0} is not accessible. Please make sure it is started and reachable for \"{1}\" MDM instance",
				pServiceName, pBaseURL), pEx);
	}

}
