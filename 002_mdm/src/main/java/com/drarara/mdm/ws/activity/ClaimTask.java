/*
 * Request body for claimTask; it identifies the task by its UUID alone.
 */
package com.drarara.mdm.ws.activity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClaimTask", propOrder = { "taskUUID" })
public class ClaimTask {

	protected String taskUUID;

	public String getTaskUUID() {
		return taskUUID;
	}

	public void setTaskUUID(String value) {
		this.taskUUID = value;
	}
}
