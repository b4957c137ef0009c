/*
 * Pairs the attribute that an attribute reference resolved to, which can be null when the
 * reference was not resolved, with that reference. It takes the reference's position, so sorting
 * these objects follows where the references appear in the expression.
 */
package com.drarara.platform.language.semql;

import com.drarara.platform.language.semql.attributes.ISemQLAttr;
import com.drarara.platform.language.semql.elements.AttributeSpecExpr;

/**
 * Positioned SemQL attribute with its expression.
 */
public class PositionedAttribute extends PositionedSymbol {
    private final ISemQLAttr mSemQLAttribute;
    private final AttributeSpecExpr mAttributeSpecExpr;

    public PositionedAttribute(ISemQLAttr pSemQLAttribute, AttributeSpecExpr expr) {
        // The position is read from expr, so expr must not be null, while pSemQLAttribute may be
        // null.
        super(expr.getPosition());
        mSemQLAttribute = pSemQLAttribute;
        mAttributeSpecExpr = expr;
    }

    public ISemQLAttr getAttribute() {
        return mSemQLAttribute;
    }

    public AttributeSpecExpr getAttributeSpecExpr() {
        return mAttributeSpecExpr;
    }

}
