/*
 * Adapts an activity received from the web service to the runtime IActivity interface. Most
 * getters read straight from the wrapped object, and enum values are converted by matching
 * constant names. The task history is wrapped once at construction, and each task gets this
 * adapter and the logical model. ActivitySupport works out the current task, the previous task and
 * editability from this adapter's data. The human workflow is looked up in the logical model by
 * application name and workflow name.
 */
package com.drarara.mdm.client.impl;

import com.drarara.mdm.runtime.activity.ActivityId;
import com.drarara.mdm.runtime.activity.ActivityPriority;
import com.drarara.mdm.runtime.activity.ActivityStatus;
import com.drarara.mdm.runtime.activity.ActivitySupport;
import com.drarara.mdm.runtime.activity.ActivityType;
import com.drarara.mdm.runtime.activity.IActivity;
import com.drarara.mdm.runtime.activity.IActivityTask;
import com.drarara.mdm.runtime.model.logical.IHumanWorkflow;
import com.drarara.mdm.runtime.model.logical.IModel;
import com.drarara.mdm.runtime.model.logical.exception.NoSuchWorkflowException;
import com.drarara.mdm.runtime.model.security.ILogicalModelSecurityProvider;
import com.drarara.mdm.ws.activity.Activity;
import com.drarara.mdm.ws.activity.ActivityTask;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

class ActivityAdapter implements IActivity {

	private final Activity mActivity;
	private final ArrayList<IActivityTask> mTaskHistory;
	private final IModel mLogicalModel;

	public ActivityAdapter(Activity pActivity, IModel pLogicalModel) {
		this.mActivity = pActivity;
		this.mLogicalModel = pLogicalModel;
		this.mTaskHistory = new ArrayList<>();
		// Builds the task list eagerly in web-service order, so later changes to the wrapped
		// activity's history do not show up here.
		for (ActivityTask wstask : pActivity.getTaskHistory()) {
			mTaskHistory.add(new ActivityTaskAdapter(this, wstask, mLogicalModel));
		}
	}

	@Override
	public UUID getActivityUUID() {
		// Parses the UUID string on every call; a string not in UUID form throws
		// IllegalArgumentException.
		return UUID.fromString(this.mActivity.getActivityUUID());
	}

	@Override
	public List<IActivityTask> getTaskHistory() {
		// Returns the internal list itself, so callers can change the history that ActivitySupport
		// later reads.
		return this.mTaskHistory;
	}

	@Override
	public long getLoadID() {
		return this.mActivity.getLoadID();
	}

	@Override
	public String getApplicationName() {
		return this.mActivity.getApplicationName();
	}

	@Override
	public String getWorkflowName() {
		return this.mActivity.getWorkflowName();
	}

	@Override
	public IHumanWorkflow getHumanWorkflow() throws NoSuchWorkflowException {
		return mLogicalModel.getApplication(getApplicationName()).getHumanWorkflow(getWorkflowName());
	}

	@Override
	public ActivityType getActivityType() {
		// Converts by constant name, so a web-service type named X maps to ActivityType.X; a name
		// with no matching runtime constant throws IllegalArgumentException.
		return ActivityType.valueOf(this.mActivity.getType().name());
	}

	@Override
	public String getActivityLabel() {
		return this.mActivity.getActivityLabel();
	}

	@Override
	public ActivityPriority getActivityPriority() {
		return ActivityPriority.valueOf(this.mActivity.getPriority().name());
	}

	@Override
	public Date getActivityCreationDate() {
		return this.mActivity.getCreationDate();
	}

	@Override
	public String getActivityInitiator() {
		return this.mActivity.getInitiator();
	}

	@Override
	public String getActivityStartComments() {
		return this.mActivity.getStartComments();
	}

	@Override
	public ActivityStatus getActivityStatus() {
		return ActivityStatus.valueOf(this.mActivity.getStatus().name());
	}

	@Override
	public Date getActivitySubmitDate() {
		return this.mActivity.getSubmitDate();
	}

	@Override
	public IActivityTask getCurrentTask() {
		return ActivitySupport.getCurrentTask(this);
	}

	@Override
	public IActivityTask getPreviousTask() {
		return ActivitySupport.getPreviousTask(this);
	}

	@Override
	public boolean isPropertiesEditable(ILogicalModelSecurityProvider secuProvider) {
		return ActivitySupport.isPropertiesEditable(this);
	}

	@Override
	public ActivityId getActivityId() {
		// Creates a new ActivityId on each call from the freshly parsed UUID.
		return new ActivityId(getActivityUUID());
	}
}
