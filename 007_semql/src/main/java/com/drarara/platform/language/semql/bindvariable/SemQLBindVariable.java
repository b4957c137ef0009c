/*
 * Holds a bind variable name given at construction and returns that same name as its description
 * for every locale.
 */
package com.drarara.platform.language.semql.bindvariable;

import java.util.Locale;

/**
 * Bean implementation for ISemQLBindVariable.
 */
public final class SemQLBindVariable implements ISemQLBindVariable {

	private String mName;

	public SemQLBindVariable(String pVName) {

		mName = pVName;
	}

	@Override
	public String getName() {

		return mName;
	}

	@Override
	public String getDescription(Locale pLocale) {

		return mName;
	}

}
