/*
 * Describes a SemQL function: its name, ordered arguments with lookup by name, a localized
 * description, an SQL rewrite template and rewrite into a builder, plus aggregate, built-in and
 * procedure flags.
 */
package com.drarara.platform.language.semql.parsing.functions;

import java.util.List;
import java.util.Locale;

public interface IFunction {
	String getName();

	List<IArgument> getArguments();

	IArgument getArgument(final String pName) throws NoSuchArgumentException;

	String getDescription(Locale locale);
	String getSQLRewriteExpression();

	void rewriteToSQL(StringBuilder builder, List<String> rewrittenArgs);

	boolean isAggregateFunction();
	boolean isBuiltin();
	boolean isProcedure();
}
