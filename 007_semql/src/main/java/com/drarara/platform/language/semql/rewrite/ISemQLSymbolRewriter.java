package com.drarara.platform.language.semql.rewrite;

import com.drarara.platform.language.semql.PositionedAttribute;

public interface ISemQLSymbolRewriter {
	/**
	 * Returns the sql expression to use for the given {@link PositionedAttribute}.
	 * 
	 * @param pAttribute the attribute
	 * @return the sql expression.
	 */
	String rewriteAttribute(PositionedAttribute pAttribute);
}
