/*
 * Unchecked exception for an unknown argument; getMessage returns the bare argument name, with no
 * surrounding text.
 */
package com.drarara.platform.language.semql.parsing.functions;

public class NoSuchArgumentException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	private final String mName;

	public NoSuchArgumentException(final String pName) {
		mName = pName;
	}

	/**
	 * @return the argument name
	 */
	@Override
	public String getMessage() {
		return mName;
	}

}
