/*
 * Checked exception that JAX-WS maps to the ActivityPermissionDeniedFault fault in the service
 * namespace. The fault bean travels in faultInfo, and the two constructors differ only in whether
 * a cause is chained.
 */
package com.drarara.mdm.ws.activity;

import javax.xml.ws.WebFault;

@WebFault(name = "ActivityPermissionDeniedFault", targetNamespace = ActivityService_Service.NAMESPACE)
public class ActivityPermissionDeniedFault_Exception extends Exception {

	/**
	 * JAX-WS reads this bean through getFaultInfo to fill the fault detail.
	 */
	private final ActivityPermissionDeniedFault faultInfo;

	public ActivityPermissionDeniedFault_Exception(String message, ActivityPermissionDeniedFault faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public ActivityPermissionDeniedFault_Exception(String message, ActivityPermissionDeniedFault faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	public ActivityPermissionDeniedFault getFaultInfo() {
		return faultInfo;
	}
}
