package com.drarara.platform.language.semql.parsing.functions.impl;

public class DuplicateFunctionException extends RuntimeException {
    
    private static final long serialVersionUID = 1L;
    
    private final String mName;

    /**
     * @param pName Name of the function
     */
    public DuplicateFunctionException (final String pName) {
        mName = pName;
    }

   /**
     * @return The function name
     */
    @Override
    public String getMessage() {
    
        return mName;
    
    }
    
}
