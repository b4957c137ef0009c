/*
 * Pairs an activity with one of its tasks. startActivity, getTask and listTasks return this shape,
 * and completeTask returns it as the new task. JAXB writes the activity before the task.
 */
package com.drarara.mdm.ws.activity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityAndTask", propOrder = { "activity", "task" })
public class ActivityAndTask {

	protected Activity activity;
	protected ActivityTask task;

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity value) {
		this.activity = value;
	}

	public ActivityTask getTask() {
		return task;
	}

	public void setTask(ActivityTask value) {
		this.task = value;
	}
}
