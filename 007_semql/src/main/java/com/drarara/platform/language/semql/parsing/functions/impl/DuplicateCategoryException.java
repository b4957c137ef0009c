package com.drarara.platform.language.semql.parsing.functions.impl;

public class DuplicateCategoryException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String mName;
    
    /**
     * Constructs an instance of this class.
     *
     * @param pName category name
     */
    public DuplicateCategoryException(final String pName) {
        mName = pName;
    }

   /**
     * Returns the related category name
     *
     * @return The category name
     */
    @Override
    public String getMessage() {
    
        return mName;
    
    }

}
