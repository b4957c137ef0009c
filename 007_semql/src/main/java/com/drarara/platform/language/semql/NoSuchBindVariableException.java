package com.drarara.platform.language.semql;

import java.text.MessageFormat;

/**
 * Exception raised when a bind variable has not been resolved.
 */
@SuppressWarnings("serial")
public class NoSuchBindVariableException extends RuntimeException {
    public NoSuchBindVariableException(String pVariableName) {
        super(MessageFormat.format("No SemQLBindVariable with name {0}", pVariableName));
    }

}
