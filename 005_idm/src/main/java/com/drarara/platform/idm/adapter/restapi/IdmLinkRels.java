/*
 * Holds the link relation identifiers used in the HAL representations of IdM. Each one is built by
 * XdmLinkRels.xdmRelation from an "idm/..." path, so they all follow one naming scheme. The
 * private constructor stops instances from being made. Resources attach these values to links and
 * clients select links by them, so changing a value changes what clients must look for.
 */
package com.drarara.platform.idm.adapter.restapi;

import com.drarara.commons.rest.LinkRels;
import com.drarara.commons.rest.XdmLinkRels;

/**
 * Custom link relation URIs.
 */
public class IdmLinkRels extends LinkRels {
    private IdmLinkRels() {
    }

    /**
     * Used by the API index for the link to the providers configuration.
     */
    public static final String PROVIDERS_CONFIG = XdmLinkRels.xdmRelation("idm/providers-config");

    /**
     * The index adds this relation only when DrararaProduct.dmInPlatform() is true, so clients
     * must handle its absence.
     */
    public static final String ROLE_MAPPING = XdmLinkRels.xdmRelation("idm/role-mapping");

    public static final String USERS = XdmLinkRels.xdmRelation("idm/users");
    public static final String PLATFORM_ROLES = XdmLinkRels.xdmRelation("idm/platform-roles");
    public static final String ASSIGNABLE_PLATFORM_ROLES = XdmLinkRels.xdmRelation("idm/assignable-platform-roles");
    /**
     * The list relation and the single-role relation below both point into PlatformRolesResource
     * and are paired in the index with different profiles.
     */
    public static final String PLATFORM_ROLES_DETAILS = XdmLinkRels.xdmRelation("idm/platform-roles-details");
    public static final String PLATFORM_ROLE_DETAILS = XdmLinkRels.xdmRelation("idm/platform-role-details");
    public static final String DELETE_PLATFORM_ROLE = XdmLinkRels.xdmRelation("idm/delete-platform-role");
    public static final String PATCH_PLATFORM_ROLE = XdmLinkRels.xdmRelation("idm/patch-platform-role");

    /**
     * A generic relation: the providers configuration uses it for its PUT link to
     * changeConfiguration, so its meaning depends on the representation that carries it.
     */
    public static final String UPDATE = XdmLinkRels.xdmRelation("idm/update");

    /**
     * Four links on the providers configuration share this relation (oidcRedirectUri, samlAcsUrl,
     * samlSpEntityId, samlSpMetadataUrl). Clients must tell them apart by link name as well as by
     * relation.
     */
    public static final String IDP_URI_SUPPLIER = XdmLinkRels.xdmRelation("idm/idp-uri-supplier");
    public static final String IDP_STATUS = XdmLinkRels.xdmRelation("idm/idp-status");
    public static final String DBROLES_PREVIEW = XdmLinkRels.xdmRelation("idm/dbroles-preview");
    public static final String ADD_TO = XdmLinkRels.xdmRelation("idm/add-to");
    public static final String REMOVE_FROM = XdmLinkRels.xdmRelation("idm/remove-from");
    public static final String START = XdmLinkRels.xdmRelation("idm/start");
    public static final String CANCEL = XdmLinkRels.xdmRelation("idm/cancel");
    public static final String ASSIGN_ROLES = XdmLinkRels.xdmRelation("idm/assign-roles");
    public static final String PREFS = XdmLinkRels.xdmRelation("idm/preferences");
    public static final String ESTIMATE_PASSWORD_STRENGTH = XdmLinkRels.xdmRelation("idm/estimate-password-strength");
    public static final String INTERNAL_IDP_CONFIGURATION = XdmLinkRels.xdmRelation("idm/internal-idp-configuration");
    public static final String CHECK_PASSWORD = XdmLinkRels.xdmRelation("idm/check-password");

    public static final String USER_PROFILE = XdmLinkRels.xdmRelation("idm/user-profile");
    public static final String PATCH_MINIMAL_USER_PROFILE = XdmLinkRels.xdmRelation("idm/patch-minimal-user-profile");
    public static final String USER_DISPLAY_SETTINGS = XdmLinkRels.xdmRelation("idm/user-display-settings");
    public static final String USER_DISPLAY_CARD = XdmLinkRels.xdmRelation("idm/user-display-card");
    public static final String CURRENT_USER = XdmLinkRels.xdmRelation("idm/current-user");
    public static final String PROFILE_SETTINGS = XdmLinkRels.xdmRelation("idm/profile-settings");
    public static final String CHANGE_PASSWORD = XdmLinkRels.xdmRelation("idm/change-password");
    public static final String UPLOAD_AVATAR = XdmLinkRels.xdmRelation("idm/upload-avatar");
}
