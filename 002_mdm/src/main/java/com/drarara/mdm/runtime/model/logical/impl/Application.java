/*
 * Holds an application's human workflows and business object views by name, each in insertion
 * order. addWorkflow also links the workflow back to this application. Workflow lookups throw
 * NoSuchWorkflowException when nothing matches. Business object view lookups return null instead.
 */
package com.drarara.mdm.runtime.model.logical.impl;

import com.drarara.mdm.runtime.model.logical.IApplication;
import com.drarara.mdm.runtime.model.logical.IBusinessObjectView;
import com.drarara.mdm.runtime.model.logical.IDataEntryWorkflow;
import com.drarara.mdm.runtime.model.logical.IHumanWorkflow;
import com.drarara.mdm.runtime.model.logical.exception.NoSuchWorkflowException;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class Application implements IApplication, Serializable {

	private static final long serialVersionUID = 1L;

	private final String mName;
	private final Map<String, IHumanWorkflow> mWorkflows = new LinkedHashMap<>();
	private final Map<String, IBusinessObjectView> mBOViews = new LinkedHashMap<>();

	public Application(String pName) {
		mName = pName;
	}

	public HumanWorkflow addWorkflow(HumanWorkflow pWorkflow) {
		// Sets the back-link before storing the workflow, so the stored workflow already knows its
		// application.
		pWorkflow.setApplication(this);
		// A workflow with an existing name replaces the earlier one.
		mWorkflows.put(pWorkflow.getName(), pWorkflow);
		return pWorkflow;
	}

	public BusinessObjectView addBOView(BusinessObjectView pBOView) {
		mBOViews.put(pBOView.getName(), pBOView);
		return pBOView;
	}

	@Override
	public String getName() {
		return mName;
	}

	@Override
	public IHumanWorkflow getHumanWorkflow(String pName) throws NoSuchWorkflowException {
		final IHumanWorkflow workflow = mWorkflows.get(pName);
		if (workflow == null) {
			throw new NoSuchWorkflowException(pName);
		}
		return workflow;
	}

	@Override
	public IDataEntryWorkflow getDataEntryWorkflow(String pName) throws NoSuchWorkflowException {
		final IHumanWorkflow workflow = getHumanWorkflow(pName);
		// A workflow that exists but is not a data entry workflow is reported as missing too.
		if (!(workflow instanceof IDataEntryWorkflow)) {
			throw new NoSuchWorkflowException(pName);
		}
		return (IDataEntryWorkflow) workflow;
	}

	@Override
	public IBusinessObjectView getBOView(String pName) {
		// Returns null for an unknown name, unlike the workflow lookups.
		return mBOViews.get(pName);
	}
}
