package com.drarara.platform.language.semql.rewrite;

import com.drarara.platform.language.semql.parsing.ast.AttributeSpecExpr;
import com.drarara.platform.language.semql.parsing.ast.BindVariableExpr;
import com.drarara.platform.language.semql.parsing.attributes.SemQLAttributeExpression;
import com.drarara.platform.language.semql.parsing.bindvariable.ISemQLBindVariable;

public interface SemQLSymbolRewriteCallback {

	/**
	 * Rewrite an attribute
	 *
	 * @param attributeExpr      the parsed attribute
	 * @param optionalSemQLAttr  optional resolved attribute spec in the model
	 * @return the rewritten attribute
	 */
	public abstract String rewriteAttribute(
			AttributeSpecExpr attributeExpr,
			SemQLAttributeExpression optionalSemQLAttr);

	/**
	 * Rewrite a bind variable
	 *
	 * @param bindVariableExpr      the parsed bind variable
	 * @param optionalBindVariable  optional resolved bind variable in the model
	 * @return the rewritten bind variable
	 */
	public abstract String rewriteBindVariable(
			BindVariableExpr bindVariableExpr,
			ISemQLBindVariable optionalBindVariable);

}
