/*
 * Thrown when a named argument cannot be found; getMessage returns just that name, with no other
 * text.
 */
package com.drarara.platform.language.semql.functions;

public class NoSuchArgumentException extends RuntimeException {
    
    private static final long serialVersionUID = 1L;
    private String mName;
    
    public NoSuchArgumentException(String pName) {
        mName = pName;
    }

    @Override
    public String getMessage() {
        return mName ;
    }


}
