/*
 * Rewrites attribute references by putting a fixed prefix in front of the attribute name. Leading
 * ParentRecord steps that lead back to the root record are kept in front of the prefix. Bind
 * variables are rendered by the parent class.
 */
package com.drarara.platform.language.semql.rewrite;

import com.google.common.base.Joiner;
import com.drarara.platform.language.semql.parsing.ast.AttributeSpecExpr;
import com.drarara.platform.language.semql.parsing.attributes.SemQLAttributeExpression;

import java.util.Collections;

public class PrefixingWithViewPathRewriteCallback extends DefaultSemQLSymbolRewriteCallbck {

	private final String prefix;

	public PrefixingWithViewPathRewriteCallback(String prefix) {
		this.prefix = prefix;
	}

	@Override
	public String rewriteAttribute(AttributeSpecExpr attributeSpec, SemQLAttributeExpression optionalSemQLAttr) {
		// At the root the whole qualified name gets the prefix; for example, prefix "v." and name
		// "Name" give "v.Name".
		if (attributeSpec.getEvaluationContext().isRoot()) {
			return prefix + attributeSpec.getQualifiedName();
		} else {
			int depth = attributeSpec.getEvaluationContext().getDepth();

			// One "ParentRecord." per nesting level, so depth 2 gives
			// "ParentRecord.ParentRecord."; the prefix is inserted right after that chain.
			var toRootRecordPath = Joiner.on("").join(Collections.nCopies(depth, "ParentRecord."));
			if (attributeSpec.getQualifiedName().startsWith(toRootRecordPath)) {
				return toRootRecordPath + prefix + attributeSpec.getQualifiedName().substring(toRootRecordPath.length());
			} else {
				// Names that do not climb all the way to the root are returned without a prefix.
				return attributeSpec.getQualifiedName();
			}

		}
	}
}
