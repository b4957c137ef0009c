/*
 * Builds the JAX-WS client for the generic data endpoint from a WSDL location the caller supplies,
 * and returns a GenericDataService proxy. The constants must match the service and port names in
 * that WSDL.
 */
package com.drarara.mdm.ws.data.soap.generic;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Client of the GenericDataService web service, built from the WSDL the platform publishes.
 */
@WebServiceClient(name = "GenericDataService", targetNamespace = "http://www.drarara.com/mdm/ws/1.0/data/generic")
public class GenericDataService_Service extends Service {

	public static final String NAMESPACE = "http://www.drarara.com/mdm/ws/1.0/data/generic";
	public static final QName SERVICE = new QName(NAMESPACE, "GenericDataService");
	public static final QName GenericDataServicePort = new QName(NAMESPACE, "GenericDataServicePort");

	/**
	 * Pass a serviceName found in the WSDL at wsdlLocation, for example SERVICE.
	 */
	public GenericDataService_Service(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	@WebEndpoint(name = "GenericDataServicePort")
	public GenericDataService getGenericDataServicePort() {
		// Proxy creation fails with a WebServiceException if the WSDL lacks this port name.
		return super.getPort(GenericDataServicePort, GenericDataService.class);
	}
}
