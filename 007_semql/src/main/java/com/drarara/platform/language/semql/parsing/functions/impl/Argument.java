package com.drarara.platform.language.semql.parsing.functions.impl;

import com.drarara.platform.language.semql.parsing.functions.IArgument;
import com.drarara.platform.language.semql.parsing.functions.IFunction;

public class Argument implements IArgument {

    private final Function mFunction;
    private final String mName;
    private final boolean mOptional;
    private final boolean mVarArray;

    /**
     * Creates an instance of this class (package visibility)
     *
     * @param pFunction The related function
     * @param pName The argument name
     * @param pOptional Whether this argument is optional for the function caller
     * @param pVarArray True if the argument may be repeated several times.
     */
    Argument(final Function pFunction, final String pName, final boolean pOptional, final boolean pVarArray) {

        mFunction = pFunction;
        mName = pName;
        mOptional = pOptional;
        mVarArray = pVarArray;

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
