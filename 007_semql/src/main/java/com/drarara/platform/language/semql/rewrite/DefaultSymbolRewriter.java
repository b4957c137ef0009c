/*
 * Renders a positioned attribute as its qualified name, the default rewrite for SQL text.
 */
package com.drarara.platform.language.semql.rewrite;

import com.drarara.platform.language.semql.PositionedAttribute;

public class DefaultSymbolRewriter implements ISemQLSymbolRewriter {
	
	@Override
	public String rewriteAttribute(PositionedAttribute pAttribute) {
		// Uses the spec expression's name only when no attribute was resolved.
		return pAttribute.getAttribute() != null ? pAttribute.getAttribute().getQualifiedName()
				: pAttribute.getAttributeSpecExpr().getQualifiedName();
	}
}
