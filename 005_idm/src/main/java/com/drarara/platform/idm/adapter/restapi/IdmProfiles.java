/*
 * Profile URIs placed on links and representations so clients know what shape of body to expect.
 * Most are built by XdmProfiles.xdmProfile from an "idm/..." path. OBJECT_COLLECTION and
 * PLATFORM_ROLES_LIST_VIEW are written as literal URNs instead. The private constructor stops
 * instances from being made.
 */
package com.drarara.platform.idm.adapter.restapi;

import com.drarara.commons.rest.XdmProfiles;

/**
 * Profile Media Types and Profile URIs
 */
public final class IdmProfiles {
    private IdmProfiles() {
    }

    // Profile Media Type
    public static final String PROVIDERS_CONFIG = XdmProfiles.xdmProfile("idm/providers-config");
    /**
     * As a literal, this value does not change if the scheme used by xdmProfile changes.
     */
    public static final String OBJECT_COLLECTION = "urn:drarara.mdm:rep-types/idm/object-collection";
    /**
     * Shared by the four IdP URI supplier links on the providers configuration, which differ only
     * by link name.
     */
    public static final String IDP_SUPPLIED_URI = XdmProfiles.xdmProfile("idm/idp-supplied-uri");
    public static final String IDP_STATUS = XdmProfiles.xdmProfile("idm/idp-status");
    public static final String DBROLES_PREVIEW = XdmProfiles.xdmProfile("idm/dbroles-preview");
    public static final String USERS_LIST_VIEW = XdmProfiles.xdmProfile("idm/users/list-view");
    public static final String USERS_COLLECTION_PREFS = XdmProfiles.xdmProfile("idm/users-collection-prefs");
    public static final String USER = XdmProfiles.xdmProfile("idm/user");
    public static final String USER_PROFILE = XdmProfiles.xdmProfile("idm/user-profile");
    public static final String PLATFORM_ROLE = XdmProfiles.xdmProfile("idm/platform-role");
    public static final String PLATFORM_ROLE_DETAIL = XdmProfiles.xdmProfile("idm/platform-role-detail");
    /**
     * Used in the index on the platform roles details link.
     */
    public static final String PLATFORM_ROLES_LIST_VIEW = "urn:drarara.mdm:rep-types/idm/platform-roles/list-view";
    public static final String PLATFORM_ROLES_COLLECTION_PREFS = XdmProfiles.xdmProfile("idm/platform-roles-collection-prefs");

}
