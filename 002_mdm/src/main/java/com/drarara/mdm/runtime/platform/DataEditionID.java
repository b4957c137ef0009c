/*
 * Value object for a data edition, made of a data location name, a branch number and an edition
 * number. Equality and hashing use all three fields, so equal IDs can serve as the same map or set
 * key.
 */
package com.drarara.mdm.runtime.platform;

import java.io.Serializable;
import java.util.Objects;

/**
 * Identifies a data edition: a data location, a branch of this location and an edition of this
 * branch.
 */
public class DataEditionID implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String mDataLocationName;
	private final long mBranchNumber;
	private final long mEditionNumber;

	public DataEditionID(String pDataLocationName, long pBranchNumber, long pEditionNumber) {
		mDataLocationName = pDataLocationName;
		mBranchNumber = pBranchNumber;
		mEditionNumber = pEditionNumber;
	}

	/**
	 * Returns the name of the edition, as {@code <data location>/<branch>.<edition>}
	 */
	public String getDataEditionName() {
		// For example, location main, branch 0 and edition 5 give main/0.5.
		return mDataLocationName + "/" + mBranchNumber + "." + mEditionNumber;
	}

	public String getDataLocationName() {
		return mDataLocationName;
	}

	public long getBranchNumber() {
		return mBranchNumber;
	}

	public long getEditionNumber() {
		return mEditionNumber;
	}

	@Override
	public int hashCode() {
		// Objects.hash boxes the two longs and accepts a null location name.
		return Objects.hash(mDataLocationName, mBranchNumber, mEditionNumber);
	}

	@Override
	public boolean equals(Object pObj) {
		if (this == pObj) {
			return true;
		}
		// instanceof also rejects null and accepts subclasses. This stays consistent with hashCode
		// because both methods use the same three fields.
		if (!(pObj instanceof DataEditionID)) {
			return false;
		}
		final DataEditionID other = (DataEditionID) pObj;
		// Two null location names compare equal through Objects.equals, while the numbers must
		// match exactly.
		return Objects.equals(mDataLocationName, other.mDataLocationName) && mBranchNumber == other.mBranchNumber
				&& mEditionNumber == other.mEditionNumber;
	}

	@Override
	public String toString() {
		// Returns the same text as getDataEditionName.
		return getDataEditionName();
	}
}
