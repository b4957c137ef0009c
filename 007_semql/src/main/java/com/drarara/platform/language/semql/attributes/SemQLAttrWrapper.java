package com.drarara.platform.language.semql.attributes;

/**
 * Interface for SemQL Attributes which wraps a real semQL attribute.
 * 
 */
public interface SemQLAttrWrapper extends ISemQLAttr {

	ISemQLAttr getWrappedAttribute();
}
