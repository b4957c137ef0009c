package com.drarara.platform.language.semql;

/**
 * The kinds of SemQL attribute.
 */
public enum AttributeType {
    

     /**
     * A {@link ISemQLAttr} that
     * represents a path reference 0..N to Values or else 1..N to Records.<p>
     */
    TO_MANY_PATH, 
   
    
    /**
     * A {@link ISemQLAttr} that
     * represents a path reference  1..1 to Values or else 0..1 to Records.<p>
     */
    TO_ONE_PATH,
   
    
    /**
     * A {@link ISemQLAttr} that
     * represents a path reference  1..1 to Values.<p>
     * These attributes can be queried FROM a parent record.
     */
    EXPRESSION;

}
