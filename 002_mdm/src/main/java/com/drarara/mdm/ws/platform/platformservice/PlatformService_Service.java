/*
 * Builds the JAX-WS client for the platform endpoint from a WSDL location the caller supplies.
 * getPlatformServicePort returns the PlatformService proxy for that endpoint.
 */
package com.drarara.mdm.ws.platform.platformservice;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Client of the PlatformService web service, built from the WSDL the platform publishes.
 */
@WebServiceClient(name = "PlatformService", targetNamespace = "http://www.drarara.com/mdm/ws/1.0/platform")
public class PlatformService_Service extends Service {

	public static final String NAMESPACE = "http://www.drarara.com/mdm/ws/1.0/platform";
	public static final QName SERVICE = new QName(NAMESPACE, "PlatformService");
	public static final QName PlatformServicePort = new QName(NAMESPACE, "PlatformServicePort");

	/**
	 * The serviceName must match a service in the WSDL, for example SERVICE.
	 */
	public PlatformService_Service(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	@WebEndpoint(name = "PlatformServicePort")
	public PlatformService getPlatformServicePort() {
		// JAX-WS throws a WebServiceException here if the WSDL does not declare this port.
		return super.getPort(PlatformServicePort, PlatformService.class);
	}
}
