package com.drarara.platform.language.semql.bindvariable;

import java.text.MessageFormat;

/**
 * Exception thrown in case the required Bind Variable does not exist in the
 * query.
 */
public class NoSuchBindVariableException extends RuntimeException {

	public NoSuchBindVariableException(String pVariableName) {
		super(MessageFormat.format("No SemQLBindVariable with name {0}",
				pVariableName));
	}

}
