package com.drarara.platform.idm.service.login.data;

import com.google.auto.value.AutoValue;
import com.drarara.platform.idm.core.config.idp.LdapPasswordHashType;
import com.drarara.platform.secrets.MaybeSecret;
import com.drarara.platform.secrets.Secret;

import javax.annotation.Nullable;

/**
 * Settings for authenticating by comparing the password attribute. Every part is optional, so
 * callers must handle any mix of nulls, including all four being null.
 */
@AutoValue
public abstract class LdapComparisonAuthenticationData {

    /** The username of the DN requesting to bind. Supports secrets. */
    public abstract @Nullable MaybeSecret lookupUsername();

    /** The password to authenticate the DN attempting a bind */
    public abstract @Nullable Secret lookupPassword();

    /**
     * The algorithm used to hash the passwords stored in the LDAP.
     */
    public abstract @Nullable LdapPasswordHashType passwordHashType();

    /**
     * The name of the attribute containing the password of the users in the LDAP server.
     */
    public abstract @Nullable String passwordAttributeName();

    /**
     * Accepts null for every argument, so an instance built entirely of nulls is valid.
     */
    public static LdapComparisonAuthenticationData create(@Nullable MaybeSecret lookupUsername, @Nullable Secret lookupPassword, @Nullable LdapPasswordHashType passwordHashType, @Nullable String passwordAttributeName) {
        return new AutoValue_LdapComparisonAuthenticationData(lookupUsername, lookupPassword, passwordHashType, passwordAttributeName);
    }
}
