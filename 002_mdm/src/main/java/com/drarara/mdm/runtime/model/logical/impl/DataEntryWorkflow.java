/*
 * Human workflow that builds its own Publisher from the code given to its constructor and returns
 * it as the data entry publisher.
 */
package com.drarara.mdm.runtime.model.logical.impl;

import com.drarara.mdm.runtime.model.logical.IDataEntryWorkflow;
import com.drarara.mdm.runtime.model.logical.IPublisher;

public class DataEntryWorkflow extends HumanWorkflow implements IDataEntryWorkflow {

	private static final long serialVersionUID = 1L;

	private final Publisher mPublisher;

	public DataEntryWorkflow(String pName, String pPublisherCode) {
		super(pName);
		// Each workflow gets a new Publisher instance, even when two workflows use the same code.
		mPublisher = new Publisher(pPublisherCode);
	}

	@Override
	public IPublisher getDataEntryPublisher() {
		return mPublisher;
	}
}
