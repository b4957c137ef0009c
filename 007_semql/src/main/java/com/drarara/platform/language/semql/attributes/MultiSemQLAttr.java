/*
 * Attribute merged from several providers by MergedSemQLAttributeProvider, holding each provider's
 * attribute at that provider's index, or null.
 */
package com.drarara.platform.language.semql.attributes;

public class MultiSemQLAttr extends AbstractSemQLAttr implements SemQLAttrWrapper {

	private final ISemQLAttr[] mMergedAttrs;

	public MultiSemQLAttr(MultiSemQLAttr parent, String pName, ISemQLAttr[] pMergedAttrs,
			AttributeType pAttributeType) {
		super(parent, pName, pAttributeType);
		this.mMergedAttrs = pMergedAttrs;
	}

	/**
	 * Returns null only if every entry is null.
	 */
	public ISemQLAttr getFirstNonNullAttr() {
		for (ISemQLAttr attr : mMergedAttrs) {
			if (attr != null) {
				return attr;
			}
		}
		return null;
	}

	public ISemQLAttr[] getMergedAttrs() {
		return mMergedAttrs;
	}

	@Override
	public ISemQLAttr getWrappedAttribute() {
		return getFirstNonNullAttr();
	}
}
