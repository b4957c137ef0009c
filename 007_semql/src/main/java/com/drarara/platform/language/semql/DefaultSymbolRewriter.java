/*
 * Renders an attribute as its qualified name, using the resolved attribute when present and
 * otherwise the attribute spec expression.
 */
package com.drarara.platform.language.semql;

public class DefaultSymbolRewriter implements ISemQLSymbolRewriter {

    @Override
    public String rewriteAttribute(PositionedAttribute pAttribute) {
        return pAttribute.getAttribute() != null ? pAttribute.getAttribute().getQualifiedName()
                : pAttribute.getAttributeSpecExpr().getQualifiedName();
    }

}
