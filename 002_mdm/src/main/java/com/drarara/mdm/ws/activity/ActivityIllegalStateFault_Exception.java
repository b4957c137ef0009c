/*
 * Checked exception that JAX-WS maps to the ActivityIllegalStateFault fault in the service
 * namespace. The fault bean travels in faultInfo, and the two constructors differ only in whether
 * a cause is chained.
 */
package com.drarara.mdm.ws.activity;

import javax.xml.ws.WebFault;

@WebFault(name = "ActivityIllegalStateFault", targetNamespace = ActivityService_Service.NAMESPACE)
public class ActivityIllegalStateFault_Exception extends Exception {

	/**
	 * JAX-WS reads this bean through getFaultInfo to fill the fault detail.
	 */
	private final ActivityIllegalStateFault faultInfo;

	public ActivityIllegalStateFault_Exception(String message, ActivityIllegalStateFault faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public ActivityIllegalStateFault_Exception(String message, ActivityIllegalStateFault faultInfo, Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}

	public ActivityIllegalStateFault getFaultInfo() {
		return faultInfo;
	}
}
