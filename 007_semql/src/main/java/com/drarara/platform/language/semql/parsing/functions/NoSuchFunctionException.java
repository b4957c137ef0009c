/*
 * Unchecked exception for an unknown function; getMessage returns the bare function name, with no
 * surrounding text or prefix.
 */
package com.drarara.platform.language.semql.parsing.functions;

public class NoSuchFunctionException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
	
	private final String mName;
	
	public NoSuchFunctionException(final String pName)
	{
		mName = pName;
	}
	
	/**
	 * @return the function name
	 */
	@Override
	public String getMessage()
	{
		return mName;
	}

}
