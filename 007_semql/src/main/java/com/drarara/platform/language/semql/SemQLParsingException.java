package com.drarara.platform.language.semql;

public class SemQLParsingException extends RuntimeException {

	/**
	 * @param pMessage Message to display.
	 * @param pCause Issue.
	 */
	public SemQLParsingException(String pMessage, Throwable pCause) {
		super(pMessage, pCause);
	}
}
