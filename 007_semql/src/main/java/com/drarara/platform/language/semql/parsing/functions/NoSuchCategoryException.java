/*
 * Unchecked exception for an unknown category; getMessage returns the bare category name, with no
 * surrounding text.
 */
package com.drarara.platform.language.semql.parsing.functions;

public class NoSuchCategoryException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	private final String mName;

	public NoSuchCategoryException(final String pName) {
		mName = pName;
	}

	/**
	 * @return the category name
	 */
	@Override
	public String getMessage() {
		return mName;
	}

}
