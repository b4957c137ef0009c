package com.drarara.platform.language.semql.bindvariable;

import java.util.Locale;

/**
 * Interface describing a SemQL Bind Variable.
 */
public interface ISemQLBindVariable {

	/**
	 * Gets the bind variable name. Cannot be null.
	 * 
	 * @return Name of variable.
	 */
	String getName();

	/**
	 * Gets the bind variable description/label.
	 * 
	 * @param pLocale
	 *            - Locale in which description should be computed.
	 * @return the bind variable description/label.
	 */
	String getDescription(Locale pLocale);

}
