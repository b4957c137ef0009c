/*
 * Immutable, serializable description of one model edition. The constructor folds the model name,
 * branch number and edition number into a single ModelEditionID and stores the description, label,
 * open flag and root model UUID as they are given. Every value is read back through a plain
 * getter.
 */
package com.drarara.mdm.runtime.platform;

import java.io.Serializable;

/**
 * Description of a model edition.
 */
public class ModelEditionInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private final ModelEditionID mModelEditionID;
	private final String mDescription;
	private final String mLabel;
	private final boolean mOpen;
	private final String mRootModelUUID;

	public ModelEditionInfo(String pModelName, long pBranchNumber, long pEditionNumber, String pDescription,
			String pLabel, boolean pOpen, String pRootModelUUID) {
		// The name, branch and edition numbers live only inside this ID object; no getter returns
		// them separately.
		mModelEditionID = new ModelEditionID(pModelName, pBranchNumber, pEditionNumber);
		mDescription = pDescription;
		mLabel = pLabel;
		mOpen = pOpen;
		mRootModelUUID = pRootModelUUID;
	}

	public ModelEditionID getModelEditionID() {
		return mModelEditionID;
	}

	public String getDescription() {
		return mDescription;
	}

	public String getLabel() {
		return mLabel;
	}

	public boolean isOpen() {
		return mOpen;
	}

	public String getRootModelUUID() {
		return mRootModelUUID;
	}
}
