/*
 * Pairs an attribute spec expression with its resolved attribute and takes its position from the
 * spec, so instances sort by text position through PositionedSymbol.
 */
package com.drarara.platform.language.semql.parsing;

import com.drarara.platform.language.semql.parsing.ast.AttributeSpecExpr;
import com.drarara.platform.language.semql.parsing.attributes.SemQLAttributeExpression;

/**
 * An attribute together with its position in the parsed text
 */
public class PositionedAttribute extends PositionedSymbol {
	private final SemQLAttributeExpression mSemQLAttribute;

	private final AttributeSpecExpr mAttributeSpecExpr;
	/**
	 * pSemQLAttribute may be null when the spec did not resolve, as ParsingResult passes map
	 * values straight through.
	 */
	public PositionedAttribute(final SemQLAttributeExpression pSemQLAttribute, AttributeSpecExpr expr) {
		super(expr.getPosition());
		mSemQLAttribute = pSemQLAttribute;
		mAttributeSpecExpr = expr;
	}

	public SemQLAttributeExpression getAttribute() {
		return mSemQLAttribute;
	}
	public AttributeSpecExpr getAttributeSpecExpr() {
		return mAttributeSpecExpr;
	}

}
