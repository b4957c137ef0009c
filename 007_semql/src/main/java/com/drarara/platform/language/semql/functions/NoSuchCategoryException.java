/*
 * Thrown when a named category cannot be found; getMessage returns just that name, with no other
 * text.
 */
package com.drarara.platform.language.semql.functions;

public class NoSuchCategoryException extends RuntimeException {
    
    private static final long serialVersionUID = 1L;
    private String mName;
    
    public NoSuchCategoryException(String pName) {
        mName = pName;
    }
    
    @Override
    public String getMessage() {
        return mName ;
    }


}
