/*
 * Describes one function argument: its owning function, its name, and whether it is optional or
 * variadic.
 */
package com.drarara.platform.language.semql.parsing.functions;

public interface IArgument {

	IFunction getFunction();

	String getName();

	boolean isOptional();

	boolean isVarArray();
}
