/*
 * Strips quoting from SQL string literal text. It removes the outer single quotes and turns each
 * doubled quote into one. A variant first drops a leading N prefix.
 */
package com.drarara.platform.language.semql.parsing.functions;

import com.google.common.base.Preconditions;

public class FunctionRewriteHelper {

	public FunctionRewriteHelper() {
	}

	public String unquoteStringLiteralValue(String argValue) {
		// Requires at least two characters, opening and closing with a quote; for example, 'it''s'
		// becomes it's, and '' becomes the empty string.
		Preconditions.checkArgument(argValue!=null && argValue.length()>=2
									&& argValue.startsWith("'") && argValue.endsWith("'"), "argument must be a string literal but was ["+ argValue+ "]" );
		return argValue.substring(1, argValue.length()-1)
				.replace("''", "'");
	}

	public String unquoteSqlServerStringLiteralValue(String argValue) {
		// An empty argument fails at charAt before the literal check runs, and N'abc' is unquoted
		// as 'abc'.
		if (argValue.charAt(0)=='N') {
			return unquoteStringLiteralValue(argValue.substring(1));
		} else {
			return unquoteStringLiteralValue(argValue);
		}
	}

}
