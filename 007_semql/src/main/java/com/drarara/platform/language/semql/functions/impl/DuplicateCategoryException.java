/*
 * Unchecked error for a category name already registered in the provider; its message is only that
 * name.
 */
package com.drarara.platform.language.semql.functions.impl;

public class DuplicateCategoryException extends RuntimeException {
	private static final long serialVersionUID = 1L;
	
	private String mName;

	public DuplicateCategoryException(String pName) {
		this.mName = pName;
	}

	@Override
	public String getMessage() {
		return mName;
	}
}
