package com.drarara.platform.idm.service.login.data;

/** An enumeration representing the type of IDP implementation supported by the platform. */
public enum IdPType {
    /** Users and passwords are managed by Drarara Platform. */
    INTERNAL,
    /** OpenID Connect. */
    OIDC,
    /** SAML 2.0 providers */
    SAML,
    /** Waffle */
    WAFFLE,
    /** LDAP v3 */
    LDAP,
    /** Active Directory */
    AD
}
