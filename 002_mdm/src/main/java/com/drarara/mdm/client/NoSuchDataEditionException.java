/*
 * Unchecked exception for a data edition that does not exist, naming the edition in its message
 * and keeping its ID.
 */
package com.drarara.mdm.client;

import com.drarara.mdm.runtime.platform.DataEditionID;

import java.text.MessageFormat;

public class NoSuchDataEditionException extends RuntimeException {

	private DataEditionID mDataEditionID;

	public NoSuchDataEditionException(DataEditionID pDataEditionID) {
		super(createMessage(pDataEditionID));
		mDataEditionID = pDataEditionID;
	}

	/**
	 * For an edition named SALES this gives "DataEdition SALES does not exist"; a null ID throws
	 * here instead.
	 */
	private static String createMessage(DataEditionID pDataEditionID) {
		return MessageFormat.format("DataEdition {0} does not exist", pDataEditionID.getDataEditionName());
	}

	protected DataEditionID getDataEditionID() {
		return mDataEditionID;
	}

}
