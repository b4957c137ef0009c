/*
 * Builds a function provider with two categories, Aggregate and String, and registers each
 * built-in function under one of them. Each function gets a Groovy rewrite script that binds name
 * to the upper-cased function name and then evaluates the shared expression. The interpreter
 * passed to the constructor is handed to each provider for running these scripts.
 */
package com.drarara.mdm.runtime.model.semql.functions;

import com.drarara.commons.util.groovy.ThreadSafeInterpreter;
import com.drarara.platform.language.semql.functions.IFunctionProvider;
import com.drarara.platform.language.semql.functions.impl.Function;
import com.drarara.platform.language.semql.functions.impl.FunctionProvider;

/**
 * Creates the provider of the functions built into SemQL. Each function rewrites to the SQL
 * function of the same name.
 */
public class BuiltinFunctionProviderFactory {

	private static final String BUNDLE = "com.drarara.mdm.runtime.model.semql.functions.BuiltinFunctions";
	private static final String SAME_NAME_REWRITE = "name + '(' + args.join(', ') + ')'";

	private final ThreadSafeInterpreter mInterpreter;

	public BuiltinFunctionProviderFactory(ThreadSafeInterpreter pInterpreter) {
		mInterpreter = pInterpreter;
	}

	/**
	 * Each call builds and fills a new provider.
	 */
	public IFunctionProvider getFunctionProvider() {
		final FunctionProvider provider = new FunctionProvider(BUNDLE,
				BuiltinFunctionProviderFactory.class.getClassLoader(), mInterpreter);
		// The categories are declared first, and add() then fills them by category name.
		provider.addCategory("Aggregate");
		provider.addCategory("String");
		for (String name : new String[] { "Count", "Sum", "Min", "Max", "Avg" }) {
			// Aggregate functions are flagged true and take a single required Expression argument.
			add(provider, "Aggregate", name, true, "Expression");
		}
		for (String name : new String[] { "Upper", "Lower", "Trim", "Length" }) {
			add(provider, "String", name, false, "Text");
		}
		// Length? becomes an optional argument named Length, and Values* in Coalesce becomes an
		// optional variable argument named Values.
		add(provider, "String", "Substr", false, "Text", "Start", "Length?");
		add(provider, "String", "Coalesce", false, "Value", "Values*");
		return provider;
	}

	/**
	 * Adds a function. An argument name ending with {@code ?} is optional, with {@code *} a
	 * variable array.
	 */
	private void add(FunctionProvider pProvider, String pCategory, String pName, boolean pAggregate,
			String... pArguments) {
		final Function function = pProvider.addFunction(pName, pAggregate,
				"def name = '" + pName.toUpperCase() + "'; " + SAME_NAME_REWRITE);
		for (String argument : pArguments) {
			// A trailing * also counts as optional, and only one character is stripped, so a name
			// ending in ?* keeps its ?.
			final boolean optional = argument.endsWith("?") || argument.endsWith("*");
			final String name = optional ? argument.substring(0, argument.length() - 1) : argument;
			function.addArgument(name, optional, argument.endsWith("*"));
		}
		pProvider.addFunctionToCategory(pCategory, pName);
	}
}
