package com.drarara.platform.language.semql.parsing.functions.impl;

public class DuplicateArgumentException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String mName;

    /**
     * Constructs an instance of this class.
     *
     * @param pName argument name
     */
    public DuplicateArgumentException(final String pName) {
        mName = pName;
    }

    /**
     * Returns the related argument name
     *
     * @return The argument name
     */
    @Override
    public String getMessage() {

        return mName;

    }

}
