/*
 * Read-only view of one workflow instance: its identity, workflow, status, descriptive properties
 * and ordered task history. ActivitySupport can derive the current and previous tasks from
 * getTaskHistory, and property editability from the status.
 */
package com.drarara.mdm.runtime.activity;

import com.drarara.mdm.runtime.model.logical.IHumanWorkflow;
import com.drarara.mdm.runtime.model.logical.exception.NoSuchWorkflowException;
import com.drarara.mdm.runtime.model.security.ILogicalModelSecurityProvider;

import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * An instance of a human workflow.
 */
public interface IActivity {

	UUID getActivityUUID();

	ActivityId getActivityId();

	long getLoadID();

	ActivityType getActivityType();

	ActivityStatus getActivityStatus();

	String getApplicationName();

	String getWorkflowName();

	IHumanWorkflow getHumanWorkflow() throws NoSuchWorkflowException;

	/**
	 * Returns the tasks of this activity, in their sequence order.
	 */
	List<IActivityTask> getTaskHistory();

	IActivityTask getCurrentTask();

	IActivityTask getPreviousTask();

	String getActivityLabel();

	ActivityPriority getActivityPriority();

	Date getActivityCreationDate();

	String getActivityInitiator();

	String getActivityStartComments();

	Date getActivitySubmitDate();

	/**
	 * ActivitySupport's version returns true only while the status is RUNNING, without consulting
	 * the security provider.
	 */
	boolean isPropertiesEditable(ILogicalModelSecurityProvider pSecurityProvider);
}
