package com.drarara.mdm.runtime.model.logical;

/**
 * A source of data.
 */
public interface IPublisher {

	String getCode();
}
