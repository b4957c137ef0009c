package com.drarara.platform.language.semql.support;

import com.drarara.platform.language.semql.ISemQLAttr;

/**
 * Wrapper for an existing attribute that reassociates it to a new parent.
 */
public final class ReParentingAttribute extends AbstractSemQLAttr implements SemQLAttrWrapper {

	/** Wrapped Attribute */
	private final ISemQLAttr wrappedAttribute;

	/**
	 * Constructor
	 * @param parent New Parent
	 * @param wrappedAttribute Wrapped Attribute
	 */
	public ReParentingAttribute(ISemQLAttr parent, ISemQLAttr wrappedAttribute) {
		super(parent,wrappedAttribute.getName(),wrappedAttribute.getAttributeType());
		this.wrappedAttribute = wrappedAttribute;
	}
	
	@Override
	public ISemQLAttr getWrappedAttribute() {
		return wrappedAttribute;
	}

}
