/*
 * Builds the JAX-WS client for the admin endpoint from a WSDL location supplied by the caller. Its
 * constants name the service and port that the WSDL must declare.
 */
package com.drarara.mdm.ws.admin;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Client of the AdminService web service, built from the WSDL the platform publishes.
 */
@WebServiceClient(name = "AdminService", targetNamespace = "http://www.drarara.com/mdm/ws/1.0/admin")
public class AdminService_Service extends Service {

	public static final String NAMESPACE = "http://www.drarara.com/mdm/ws/1.0/admin";
	public static final QName SERVICE = new QName(NAMESPACE, "AdminService");
	public static final QName AdminServicePort = new QName(NAMESPACE, "AdminServicePort");

	/**
	 * serviceName must match a service in the WSDL at wsdlLocation, for example SERVICE.
	 */
	public AdminService_Service(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	@WebEndpoint(name = "AdminServicePort")
	public AdminService getAdminServicePort() {
		// JAX-WS throws a WebServiceException here if the WSDL has no port with this name.
		return super.getPort(AdminServicePort, AdminService.class);
	}
}
