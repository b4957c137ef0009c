/*
 * Supplies the replacement text for each positioned attribute during SemQL rewriting.
 */
package com.drarara.platform.language.semql;

public interface ISemQLSymbolRewriter {
    String rewriteAttribute(PositionedAttribute pAttribute);
}
