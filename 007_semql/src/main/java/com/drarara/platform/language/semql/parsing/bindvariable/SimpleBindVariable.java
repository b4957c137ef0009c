/*
 * Bind variable that holds only a name and a deprecation flag. The name is checked as non-null
 * when the object is built. The same name serves as the description in every locale.
 */
package com.drarara.platform.language.semql.parsing.bindvariable;

import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Concrete immutable class for bind values.
 *
 */
public final class SimpleBindVariable implements ISemQLBindVariable {

	private final String name;
	private final boolean deprecated;

	public SimpleBindVariable(final String name) {
		// Variables built from a name alone are not deprecated.
		this(name, false);
	}

	public SimpleBindVariable(final String name, final boolean deprecated) {
		this.name = Preconditions.checkNotNull(name);
		this.deprecated = deprecated;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public String getDescription(final Locale pLocale) {
		// The locale is ignored, and the raw name is returned.
		return this.name;
	}

	@Override
	public boolean isDeprecated() {
		return deprecated;
	}

}
