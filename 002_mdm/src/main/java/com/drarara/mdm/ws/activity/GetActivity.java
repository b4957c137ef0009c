/*
 * Request body for getActivity; it holds just the UUID of the activity to read.
 */
package com.drarara.mdm.ws.activity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetActivity", propOrder = { "activityUUID" })
public class GetActivity {

	protected String activityUUID;

	public String getActivityUUID() {
		return activityUUID;
	}

	public void setActivityUUID(String value) {
		this.activityUUID = value;
	}
}
