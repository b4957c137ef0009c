/*
 * Turns a quoted SemQL string literal into its raw text value.
 */
package com.drarara.platform.language.semql.functions;

import com.google.common.base.Preconditions;

public class FunctionRewriteHelper {
	
	public String unquoteStringLiteralValue(String argValue) {
		Preconditions.checkArgument( argValue!=null && argValue.length()>=2 && argValue.startsWith("'") && argValue.endsWith("'"), "argument must be a string literal but was ["+argValue+"]");
		// Strips the outer quotes and collapses doubled quotes, so 'it''s' becomes it's; text that
		// is not quoted fails the precondition with IllegalArgumentException.
		return argValue.substring(1, argValue.length()-1).replace("''", "'");
	}
	
}
