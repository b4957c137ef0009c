package com.drarara.commons.rest;

/**
 * Link relations of the standard registry; APIs extend it with their own relations.
 */
public class LinkRels {

    public static final String SELF = "self";

    protected LinkRels() {
    }
}
