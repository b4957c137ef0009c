package com.drarara.platform.language.semql.support;

import com.drarara.platform.language.semql.AttributeType;

/**
 * Simple alias attribute. Simply used to keep a maximum mapping with the
 * ANTLR grammar.
 * 
 *
 */
public final class AliasSemQLAttribute extends AbstractSemQLAttr {

	public AliasSemQLAttribute(String name) {
		super(null, name, AttributeType.TO_ONE_PATH);
	}
}
