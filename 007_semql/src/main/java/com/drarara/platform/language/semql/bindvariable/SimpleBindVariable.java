/*
 * Holds only a final name, and getDescription ignores the locale and returns that name unchanged.
 */
package com.drarara.platform.language.semql.bindvariable;

import java.util.Locale;

/**
 * Bean implementation for ISemQLBindVariable.
 */
public final class SimpleBindVariable implements ISemQLBindVariable {

	private final String name;

	public SimpleBindVariable(String pVName) {

		this.name = pVName;
	}

	@Override
	public String getName() {

		return this.name;
	}

	@Override
	public String getDescription(Locale pLocale) {

		return this.name;
	}

}
