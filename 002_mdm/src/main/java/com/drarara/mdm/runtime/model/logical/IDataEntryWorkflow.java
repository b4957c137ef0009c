package com.drarara.mdm.runtime.model.logical;

/**
 * A human workflow whose tasks enter data, published under the workflow's publisher.
 */
public interface IDataEntryWorkflow extends IHumanWorkflow {

	IPublisher getDataEntryPublisher();
}
