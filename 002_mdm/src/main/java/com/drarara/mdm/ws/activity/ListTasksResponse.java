/*
 * Response of listTasks. The list is created on first read, so getTask never returns null, and
 * callers add to it directly because there is no setter.
 */
package com.drarara.mdm.ws.activity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListTasksResponse", propOrder = { "task" })
public class ListTasksResponse {

	protected List<ActivityAndTask> task;

	public List<ActivityAndTask> getTask() {
		if (task == null) {
			task = new ArrayList<ActivityAndTask>();
		}
		return this.task;
	}
}
