/*
 * Unchecked error for an argument name already declared on a function; its message is only that
 * name.
 */
package com.drarara.platform.language.semql.functions.impl;

public class DuplicateArgumentException extends RuntimeException{
	private static final long serialVersionUID = 1L;
	
	private String mName;

	public DuplicateArgumentException(String pName) {
		this.mName = pName;
	}

	@Override
	public String getMessage() {
		return mName;
	}
}
