/*
 * Declares an unchecked exception for SemQL parsing failures, always built with a message and a
 * cause.
 */
package com.drarara.platform.language.semql.parsing;

/**
 * SemQL Syntax Exception.
 */
public class SemQLParsingException extends RuntimeException {

	public SemQLParsingException(String pMessage, Throwable pCause) {
		super(pMessage, pCause);
	}
	
}
