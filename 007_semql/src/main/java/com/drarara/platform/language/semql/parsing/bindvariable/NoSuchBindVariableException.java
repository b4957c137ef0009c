/*
 * Unchecked exception whose message, built with MessageFormat, names the missing bind variable.
 */
package com.drarara.platform.language.semql.parsing.bindvariable;

import java.text.MessageFormat;

public class NoSuchBindVariableException extends RuntimeException {
	public NoSuchBindVariableException(String pVariableName) {
		super(MessageFormat.format("No SemQLBindVariable with name {0}", pVariableName));
	}
}
