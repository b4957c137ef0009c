package com.drarara.platform.language.semql.parsing.bindvariable;

import com.google.common.base.Predicate;

import java.util.Locale;

/**
 * SemQL values can be replaced by SemQL bind parameters.
 *
 * Bind parameters are values identified by unique prefixed name.
 *
 * Bind parameters may have a human readable description name localized in
 * many languages
 * (see {@link #getDescription(Locale)}).
 *
 */
public interface ISemQLBindVariable {

	Predicate<? super ISemQLBindVariable> DEPRECATED_PREDICATE = new Predicate<ISemQLBindVariable>() {

		@Override
		public boolean apply(final ISemQLBindVariable bindVariable) {
			return bindVariable.isDeprecated();
		}
	};

	String getName();

	String getDescription(Locale pLocale);

	boolean isDeprecated();
}
