package com.drarara.platform.language.semql.functions;

/**
 * An argument of a function.
 * 
 */
public interface IArgument {
    
    /**
     * @return the function owning this argument.
     */
    IFunction getFunction();

    /**
     * @return the name of this argument.
     */
    String getName();

    /**
     * Return <code>true</code> if this argument's value is optional.
     * 
     * @return <code>true</code> if this argument's value is optional.
     */
	boolean isOptional();

    /**
     * Return <code>true</code> if this argument is a vararray, meaning that it may receive a series of values of the same type as its static type.
     * 
     * @return <code>true</code> if this argument is a vararray.
     */
	boolean isVarArray();
}
