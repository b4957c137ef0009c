/*
 * Immutable, serializable pair of a data location name and a branch number, printed as
 * location/branch; location main and branch 2 give main/2.
 */
package com.drarara.mdm.runtime.platform;

import java.io.Serializable;

/**
 * Identifies a branch of a data location.
 */
public class DataBranchID implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String mDataLocationName;
	/**
	 * No equals or hashCode are defined, so two instances holding the same values are not equal
	 * and do not match as map keys.
	 */
	private final long mBranchNumber;

	public DataBranchID(String pDataLocationName, long pBranchNumber) {
		mDataLocationName = pDataLocationName;
		mBranchNumber = pBranchNumber;
	}

	public String getDataLocationName() {
		return mDataLocationName;
	}

	public long getBranchNumber() {
		return mBranchNumber;
	}

	@Override
	public String toString() {
		return mDataLocationName + "/" + mBranchNumber;
	}
}
