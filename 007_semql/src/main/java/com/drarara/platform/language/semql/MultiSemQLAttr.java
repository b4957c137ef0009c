/*
 * Merged attribute node that keeps, by provider index, the attribute each merged provider holds
 * under this name, with null where a provider lacks it.
 */
package com.drarara.platform.language.semql;

public class MultiSemQLAttr  extends AbstractSemQLAttr {
	private final ISemQLAttr[] mMergedAttrs;
	

	public MultiSemQLAttr(MultiSemQLAttr parent, String pName, ISemQLAttr[] pMergedAttrs, AttributeType pAttributeType) {
		super(parent, pName, pAttributeType);
		this.mMergedAttrs=pMergedAttrs;
	}


	public ISemQLAttr getFirstNonNullAttr() {
		for (ISemQLAttr attr:mMergedAttrs) {
			if (attr!=null) return attr;
		}
		return null;
	}


	public ISemQLAttr[] getMergedAttrs() {
		return this.mMergedAttrs;
	}


}
