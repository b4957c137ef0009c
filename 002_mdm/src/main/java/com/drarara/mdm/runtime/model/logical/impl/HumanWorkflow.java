/*
 * Named workflow that holds its human tasks by name, in the order they are added, and is linked to
 * its application once setApplication is called. addTask both registers a task and sets the task's
 * back link to this workflow.
 */
package com.drarara.mdm.runtime.model.logical.impl;

import com.drarara.mdm.runtime.model.logical.IApplication;
import com.drarara.mdm.runtime.model.logical.IHumanTask;
import com.drarara.mdm.runtime.model.logical.IHumanWorkflow;
import com.drarara.mdm.runtime.model.logical.exception.NoSuchTaskException;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class HumanWorkflow implements IHumanWorkflow, Serializable {

	private static final long serialVersionUID = 1L;

	private final String mName;
	private final Map<String, IHumanTask> mTasks = new LinkedHashMap<>();
	private IApplication mApplication;

	public HumanWorkflow(String pName) {
		mName = pName;
	}

	/**
	 * Generic so the caller keeps the concrete type: a DETask passed in comes back typed as
	 * DETask. A task whose name is already present replaces the earlier one in the map, yet the
	 * earlier task still points to this workflow.
	 */
	public <T extends HumanTask> T addTask(T pTask) {
		pTask.setWorkflow(this);
		mTasks.put(pTask.getName(), pTask);
		return pTask;
	}

	void setApplication(IApplication pApplication) {
		mApplication = pApplication;
	}

	@Override
	public String getName() {
		return mName;
	}

	@Override
	public IApplication getApplication() {
		return mApplication;
	}

	@Override
	public IHumanTask getTask(String pName) throws NoSuchTaskException {
		final IHumanTask task = mTasks.get(pName);
		// Unknown names throw NoSuchTaskException rather than returning null.
		if (task == null) {
			throw new NoSuchTaskException(pName);
		}
		return task;
	}
}
