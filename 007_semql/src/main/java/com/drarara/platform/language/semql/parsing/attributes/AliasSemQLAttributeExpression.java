/*
 * Defines a parentless attribute expression of type TO_ONE_PATH, named by the caller.
 */
package com.drarara.platform.language.semql.parsing.attributes;

public final class AliasSemQLAttributeExpression extends BaseSemQLAttributeExpression {
    public AliasSemQLAttributeExpression(final String name) {
        super(null, name, AttributeExpressionType.TO_ONE_PATH);
    }
}
