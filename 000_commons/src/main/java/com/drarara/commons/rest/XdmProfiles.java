package com.drarara.commons.rest;

/**
 * Profile URIs of the platform's representation types.
 */
public final class XdmProfiles {

    private static final String PROFILE_PREFIX = "urn:drarara.mdm:rep-types/";

    private XdmProfiles() {
    }

    /**
     * For example "idm/user" gives "urn:drarara.mdm:rep-types/idm/user".
     */
    public static String xdmProfile(String name) {
        return PROFILE_PREFIX + name;
    }
}
