/*
 * Immutable, serializable holder of a publisher code, created by DataEntryWorkflow from the code
 * given to it.
 */
package com.drarara.mdm.runtime.model.logical.impl;

import com.drarara.mdm.runtime.model.logical.IPublisher;

import java.io.Serializable;

public class Publisher implements IPublisher, Serializable {

	private static final long serialVersionUID = 1L;

	private final String mCode;

	public Publisher(String pCode) {
		mCode = pCode;
	}

	@Override
	public String getCode() {
		return mCode;
	}
}
