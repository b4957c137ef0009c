package com.drarara.commons.mda.core;

/**
 * A domain has no realm of that qualifier.
 */
public class InvalidRealmQualifierException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public InvalidRealmQualifierException(String pDomainID, String pQualifier) {
        super("Domain " + pDomainID + " has no realm '" + pQualifier + "'");
    }
}
