/*
 * Rewrites attribute references so that those evaluated in the root context get a fixed prefix
 * prepended to their SemQL text, while all other attributes keep their text unchanged.
 */
package com.drarara.platform.language.semql.rewrite;

import com.drarara.platform.language.semql.parsing.attributes.SemQLAttributeExpression;
import com.drarara.platform.language.semql.parsing.ast.AttributeSpecExpr;

public class PrefixingRootAttributesRewriteCallback extends DefaultSemQLSymbolRewriteCallbck {

	private final String prefix;

	public PrefixingRootAttributesRewriteCallback(String prefix) {
		this.prefix = prefix;

	}

	@Override
	public String rewriteAttribute(AttributeSpecExpr attributeSpec, SemQLAttributeExpression optionalSemQLAttr) {
		if (attributeSpec.getEvaluationContext().isRoot()) {
			// With prefix "p." and a root attribute whose SemQL text is "Name", the result is
			// "p.Name".
			return new StringBuilder(String.valueOf(prefix)).append(attributeSpec.toSemQL()).toString();
		}
		return attributeSpec.toSemQL();
	}
}
