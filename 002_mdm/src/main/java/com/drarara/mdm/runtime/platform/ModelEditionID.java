/*
 * Value object for a model edition, made of a model name, a branch number and an edition number,
 * printed in the same layout as a data edition name.
 */
package com.drarara.mdm.runtime.platform;

import java.io.Serializable;
import java.util.Objects;

/**
 * Identifies an edition of a model branch. Used as a cache key for the models.
 */
public class ModelEditionID implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String mModelName;
	private final long mBranchNumber;
	private final long mEditionNumber;

	public ModelEditionID(String pModelName, long pBranchNumber, long pEditionNumber) {
		mModelName = pModelName;
		mBranchNumber = pBranchNumber;
		mEditionNumber = pEditionNumber;
	}

	public String getModelName() {
		return mModelName;
	}

	public long getBranchNumber() {
		return mBranchNumber;
	}

	public long getEditionNumber() {
		return mEditionNumber;
	}

	@Override
	public int hashCode() {
		// Objects.hash covers the same three fields that equals compares and accepts a null model
		// name, so equal IDs always give equal hashes.
		return Objects.hash(mModelName, mBranchNumber, mEditionNumber);
	}

	@Override
	public boolean equals(Object pObj) {
		if (this == pObj) {
			return true;
		}
		if (!(pObj instanceof ModelEditionID)) {
			return false;
		}
		final ModelEditionID other = (ModelEditionID) pObj;
		// Two null model names compare equal through Objects.equals; the branch and edition
		// numbers must match exactly.
		return Objects.equals(mModelName, other.mModelName) && mBranchNumber == other.mBranchNumber
				&& mEditionNumber == other.mEditionNumber;
	}

	@Override
	public String toString() {
		// For example, model Product, branch 1 and edition 3 give Product/1.3.
		return mModelName + "/" + mBranchNumber + "." + mEditionNumber;
	}
}
