package com.drarara.platform.language.semql.support;

import com.drarara.platform.language.semql.AttributeType;
import com.drarara.platform.language.semql.ISemQLAttr;

/**
 * {@link ISemQLAttr} implementation representing a selectable attribute
 * that contains several other referenced attributes.
 */
public class MultiSemQLAttr extends AbstractSemQLAttr implements SemQLAttrWrapper {
	// The directly referenced attributes.
	private final ISemQLAttr[] mMergedAttrs;
	
	/**
	 * Creates a new instance.
	 * 
	 * @param pParent Parent attribute or <code>null</code> for a root attribute.
	 * @param pName Attribute name.
	 * @param pMergedAttrs The attributes referenced by this attribute.
	 * @param pAttributeType Logical attribute type.
	 */
	public MultiSemQLAttr(MultiSemQLAttr pParent, 
			String pName, 
			ISemQLAttr[] pMergedAttrs,
			AttributeType pAttributeType) {		
		super(pParent, pName, pAttributeType);
		mMergedAttrs = pMergedAttrs;
	}
	
	/**
	 * Retrieves the first non <code>null</code> attribute from the
	 * merged attributes.
	 * 
	 * @return The first non <code>null</code> attribute from the
	 * merged attributes or <code>null</code> if not found.
	 */
	public ISemQLAttr getFirstNonNullAttr() {
		ISemQLAttr lResult = null;
		for (ISemQLAttr lMerged : mMergedAttrs) {
			if (lMerged != null) {
				lResult = lMerged;
				break;
			}
		}
		return lResult;
	}

	/**
	 * Retrieves the attributes referenced by this attribute.
	 * @return The attributes referenced by this attribute.
	 */
	public ISemQLAttr[] getMergedAttrs() {
		return mMergedAttrs;
	}

	@Override
	public ISemQLAttr getWrappedAttribute() {
		ISemQLAttr lFirstNonNullAttr = getFirstNonNullAttr();
		return lFirstNonNullAttr;
	}
}
