/*
 * JAXB-bound web service view of an activity: its UUID, load ID, application and workflow names,
 * type, priority, status, label, creation and submit dates, initiator, start comments and the
 * history of its tasks. Fields are bound directly, and propOrder fixes the element order, so any
 * new field must also be added to that list.
 */
package com.drarara.mdm.ws.activity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Activity", propOrder = { "activityUUID", "loadID", "applicationName", "workflowName", "type", "priority", "status", "activityLabel", "creationDate", "initiator", "startComments", "submitDate", "taskHistory" })
public class Activity {

	protected String activityUUID;
	// Primitive long: when it is never set it marshals as 0, not as an absent element.
	protected long loadID;
	protected String applicationName;
	protected String workflowName;
	protected ActivityType type;
	protected ActivityPriority priority;
	protected ActivityStatus status;
	protected String activityLabel;
	// Both date fields map to xs:dateTime in the schema.
	@XmlSchemaType(name = "dateTime")
	protected Date creationDate;
	protected String initiator;
	protected String startComments;
	@XmlSchemaType(name = "dateTime")
	protected Date submitDate;
	// Stays null until first read; getTaskHistory creates it.
	protected List<ActivityTask> taskHistory;

	public String getActivityUUID() {
		return activityUUID;
	}

	public void setActivityUUID(String value) {
		this.activityUUID = value;
	}

	public long getLoadID() {
		return loadID;
	}

	public void setLoadID(long value) {
		this.loadID = value;
	}

	public String getApplicationName() {
		return applicationName;
	}

	public void setApplicationName(String value) {
		this.applicationName = value;
	}

	public String getWorkflowName() {
		return workflowName;
	}

	public void setWorkflowName(String value) {
		this.workflowName = value;
	}

	public ActivityType getType() {
		return type;
	}

	public void setType(ActivityType value) {
		this.type = value;
	}

	public ActivityPriority getPriority() {
		return priority;
	}

	public void setPriority(ActivityPriority value) {
		this.priority = value;
	}

	public ActivityStatus getStatus() {
		return status;
	}

	public void setStatus(ActivityStatus value) {
		this.status = value;
	}

	public String getActivityLabel() {
		return activityLabel;
	}

	public void setActivityLabel(String value) {
		this.activityLabel = value;
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(Date value) {
		this.creationDate = value;
	}

	public String getInitiator() {
		return initiator;
	}

	public void setInitiator(String value) {
		this.initiator = value;
	}

	public String getStartComments() {
		return startComments;
	}

	public void setStartComments(String value) {
		this.startComments = value;
	}

	public Date getSubmitDate() {
		return submitDate;
	}

	public void setSubmitDate(Date value) {
		this.submitDate = value;
	}

	public List<ActivityTask> getTaskHistory() {
		// Creates the list on first access so callers always get a live, mutable list. There is no
		// setter, so adding to this list is the only way to fill the history.
		if (taskHistory == null) {
			taskHistory = new ArrayList<ActivityTask>();
		}
		return this.taskHistory;
	}
}
