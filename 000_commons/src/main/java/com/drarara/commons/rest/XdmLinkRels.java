package com.drarara.commons.rest;

/**
 * The platform's own link relations.
 */
public class XdmLinkRels extends LinkRels {

    private static final String RELATION_PREFIX = "urn:drarara.mdm:link-rels/";

    protected XdmLinkRels() {
    }

    /**
     * For example "idm/users" gives "urn:drarara.mdm:link-rels/idm/users".
     */
    public static String xdmRelation(String name) {
        return RELATION_PREFIX + name;
    }
}
