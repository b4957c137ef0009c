/*
 * JAX-WS client factory. The caller passes the WSDL location and the service QName to the
 * constructor, and getActivityServicePort then returns a proxy implementing ActivityService on the
 * ActivityServicePort QName. NAMESPACE is the namespace that the service interface and both fault
 * exceptions declare in their annotations.
 */
package com.drarara.mdm.ws.activity;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Client of the ActivityService web service, built from the WSDL the platform publishes.
 */
@WebServiceClient(name = "ActivityService", targetNamespace = "http://www.drarara.com/mdm/ws/1.0/activity")
public class ActivityService_Service extends Service {

	public static final String NAMESPACE = "http://www.drarara.com/mdm/ws/1.0/activity";
	public static final QName SERVICE = new QName(NAMESPACE, "ActivityService");
	public static final QName ActivityServicePort = new QName(NAMESPACE, "ActivityServicePort");

	public ActivityService_Service(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	@WebEndpoint(name = "ActivityServicePort")
	public ActivityService getActivityServicePort() {
		return super.getPort(ActivityServicePort, ActivityService.class);
	}
}
