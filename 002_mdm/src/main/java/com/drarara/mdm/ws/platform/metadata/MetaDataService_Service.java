/*
 * Builds the JAX-WS client for the metadata endpoint from a caller-supplied WSDL location. It
 * hands out MetaDataService proxies through getMetaDataServicePort.
 */
package com.drarara.mdm.ws.platform.metadata;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Client of the MetaDataService web service, built from the WSDL the platform publishes.
 */
@WebServiceClient(name = "MetaDataService", targetNamespace = "http://www.drarara.com/mdm/ws/1.0/metadata")
public class MetaDataService_Service extends Service {

	public static final String NAMESPACE = "http://www.drarara.com/mdm/ws/1.0/metadata";
	public static final QName SERVICE = new QName(NAMESPACE, "MetaDataService");
	public static final QName MetaDataServicePort = new QName(NAMESPACE, "MetaDataServicePort");

	/**
	 * The serviceName must name a service in the given WSDL, for example SERVICE.
	 */
	public MetaDataService_Service(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	@WebEndpoint(name = "MetaDataServicePort")
	public MetaDataService getMetaDataServicePort() {
		// Throws a WebServiceException if this port name is not found in the WSDL.
		return super.getPort(MetaDataServicePort, MetaDataService.class);
	}
}
