/*
 * Holds one declared argument of a built-in function: its name, whether it may be omitted, whether
 * it takes a variable number of values, and its owning function.
 */
package com.drarara.platform.language.semql.functions.impl;

import com.drarara.platform.language.semql.functions.IArgument;
import com.drarara.platform.language.semql.functions.IFunction;

public class Argument implements IArgument {
	private boolean mOptional;
	private boolean mVarArray;
	private String mName;
	private Function mFunction;

	/**
	 * Package-private, so arguments are made through Function.addArgument, which rejects duplicate
	 * names first.
	 */
	Argument(Function pFunction, String pName, boolean pOptional, boolean pVarArray) {
		this.mFunction = pFunction;
		this.mName = pName;
		this.mOptional = pOptional;
		this.mVarArray = pVarArray;
	}

	@Override
	public IFunction getFunction() {
		return mFunction;
	}

	@Override
	public String getName() {
		return mName;
	}

	@Override
	public boolean isOptional() {
		return mOptional;
	}

	@Override
	public boolean isVarArray() {
		return mVarArray;
	}

}
