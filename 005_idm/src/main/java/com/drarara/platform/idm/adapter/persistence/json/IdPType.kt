/*
 * Holds the string values that name each identity provider type in JSON, for example "oidc" or
 * "ad".
 */
package com.drarara.platform.idm.adapter.persistence.json

/**
 * Define corresponding Json attributes with class.
 */
object IdPType {
    const val INTERNAL = "internal"
    const val OIDC = "oidc"
    const val LDAP = "ldap"
    const val ACTIVE_DIRECTORY = "ad"
    const val SAML = "saml"
    const val SSO_LOGIN_WAFFLE = "waffle-bl"
    const val FORM_LOGIN_WAFFLE = "waffle-fl"
}
