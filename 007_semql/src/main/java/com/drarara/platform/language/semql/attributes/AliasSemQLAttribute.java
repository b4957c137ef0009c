/*
 * Builds a parentless TO_ONE_PATH attribute that carries only a name.
 */
package com.drarara.platform.language.semql.attributes;

public final class AliasSemQLAttribute extends AbstractSemQLAttr {
    
    public AliasSemQLAttribute(final String name) {
        super(null, name, AttributeType.TO_ONE_PATH);
    }

}
