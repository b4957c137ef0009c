/*
 * Attribute expression that exposes another attribute it wraps.
 */
package com.drarara.platform.language.semql.parsing.attributes;

public interface SemQLAttributeExpressionWrapper
	extends SemQLAttributeExpression {

	SemQLAttributeExpression getWrappedAttribute();

}
