package com.drarara.mdm.runtime.model.logical;

import com.drarara.mdm.runtime.model.logical.exception.NoSuchWorkflowException;

public interface IApplication {

	String getName();

	IHumanWorkflow getHumanWorkflow(String pName) throws NoSuchWorkflowException;

	IDataEntryWorkflow getDataEntryWorkflow(String pName) throws NoSuchWorkflowException;

	/**
	 * Returns the business object view of this name, or {@code null}.
	 */
	IBusinessObjectView getBOView(String pName);
}
