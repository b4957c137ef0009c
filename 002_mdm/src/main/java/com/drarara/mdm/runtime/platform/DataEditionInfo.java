/*
 * Serializable snapshot of a data edition: its identifier, whether it is open, its creation and
 * update dates, and the model edition info it goes with.
 */
package com.drarara.mdm.runtime.platform;

import java.io.Serializable;
import java.util.Date;

/**
 * Description of a data edition and of the model edition it is deployed with.
 */
public class DataEditionInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private final DataEditionID mDataEditionID;
	private final boolean mOpen;
	private final Date mCreationDate;
	private final Date mUpdateDate;
	private final ModelEditionInfo mModelEditionInfo;

	public DataEditionInfo(String pDataLocationName, long pBranchNumber, long pEditionNumber, boolean pOpen,
			Date pCreationDate, Date pUpdateDate, ModelEditionInfo pModelEditionInfo) {
		// The three identifying values are folded into a DataEditionID, so two infos for the same
		// edition return equal getDataEditionID results.
		mDataEditionID = new DataEditionID(pDataLocationName, pBranchNumber, pEditionNumber);
		mOpen = pOpen;
		// The Date objects are stored, not copied, so changes made to them by the caller or
		// through a getter show up here.
		mCreationDate = pCreationDate;
		mUpdateDate = pUpdateDate;
		mModelEditionInfo = pModelEditionInfo;
	}

	public DataEditionID getDataEditionID() {
		return mDataEditionID;
	}

	public boolean isOpen() {
		return mOpen;
	}

	public Date getCreationDate() {
		return mCreationDate;
	}

	public Date getUpdateDate() {
		return mUpdateDate;
	}

	public ModelEditionInfo getModelEditionInfo() {
		return mModelEditionInfo;
	}
}
