/*
 * Wraps an attribute under a different parent, keeping the wrapped attribute's name and type.
 */
package com.drarara.platform.language.semql.attributes;

import com.google.common.base.Function;

public final class ReParentingAttribute extends AbstractSemQLAttr implements SemQLAttrWrapper {

	private final ISemQLAttr wrappedAttribute;

	public ReParentingAttribute(ISemQLAttr parent, ISemQLAttr wrappedAttribute) {
		super(parent, wrappedAttribute.getName(), wrappedAttribute.getAttributeType());
		this.wrappedAttribute = wrappedAttribute;
	}

	@Override
	public ISemQLAttr getWrappedAttribute() {
		return wrappedAttribute;
	}

	/**
	 * Guava function form of the constructor, used with Lists.transform to re-parent a whole child
	 * list under one parent.
	 */
	public static Function<ISemQLAttr,ReParentingAttribute> wrapFunction(final ISemQLAttr parent) {

		return new Function<ISemQLAttr,ReParentingAttribute>() {

			@Override
			public ReParentingAttribute apply(ISemQLAttr wrappedAttribute) {
				return new ReParentingAttribute(parent, wrappedAttribute);
			}
		};
	}
}
