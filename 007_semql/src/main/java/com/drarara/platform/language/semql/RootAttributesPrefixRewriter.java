/*
 * Prepends a fixed prefix to the qualified names of attributes whose evaluation context is the
 * root, and leaves other attributes as DefaultSymbolRewriter renders them.
 */
package com.drarara.platform.language.semql;

public class RootAttributesPrefixRewriter extends DefaultSymbolRewriter {

    private final String prefix;

    public RootAttributesPrefixRewriter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public String rewriteAttribute(PositionedAttribute pAttribute) {
        if (pAttribute.getAttributeSpecExpr().getEvaluationContext().isRoot()) {
            return prefix + super.rewriteAttribute(pAttribute);
        } else {
            return super.rewriteAttribute(pAttribute);
        }

    }
}
