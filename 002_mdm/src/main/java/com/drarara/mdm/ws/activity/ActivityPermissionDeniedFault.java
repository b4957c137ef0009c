/*
 * Fault payload with a single message element, wrapped on the Java side by
 * ActivityPermissionDeniedFault_Exception when the service raises this fault.
 */
package com.drarara.mdm.ws.activity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityPermissionDeniedFault", propOrder = { "message" })
public class ActivityPermissionDeniedFault {

	protected String message;

	public String getMessage() {
		return message;
	}

	public void setMessage(String value) {
		this.message = value;
	}
}
