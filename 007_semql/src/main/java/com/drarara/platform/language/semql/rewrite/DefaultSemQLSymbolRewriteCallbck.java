/*
 * Rewrite callback that puts each attribute and bind variable back as the SemQL text its own
 * parsed node renders. The optional resolved attribute or bind variable is never used.
 */
package com.drarara.platform.language.semql.rewrite;

import com.drarara.platform.language.semql.parsing.ast.AttributeSpecExpr;
import com.drarara.platform.language.semql.parsing.ast.BindVariableExpr;
import com.drarara.platform.language.semql.parsing.attributes.SemQLAttributeExpression;
import com.drarara.platform.language.semql.parsing.bindvariable.ISemQLBindVariable;

public class DefaultSemQLSymbolRewriteCallbck implements SemQLSymbolRewriteCallback {

	@Override
	public String rewriteAttribute(AttributeSpecExpr attributeExpr,
			SemQLAttributeExpression optionalSemQLAttr) {
		return attributeExpr.toSemQL();
	}

	@Override
	public String rewriteBindVariable(BindVariableExpr bindVariableExpr,
			ISemQLBindVariable optionalBindVariable) {
		return bindVariableExpr.toSemQL();
	}

}
