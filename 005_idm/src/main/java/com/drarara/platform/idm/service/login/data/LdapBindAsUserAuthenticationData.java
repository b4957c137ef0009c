package com.drarara.platform.idm.service.login.data;

import com.google.auto.value.AutoValue;
import com.drarara.platform.secrets.MaybeSecret;
import com.drarara.platform.secrets.Secret;

/**
 * Credentials used to bind as a user. Both are required, and the password is always a Secret,
 * while the username may or may not be one.
 */
@AutoValue
public abstract class LdapBindAsUserAuthenticationData {

    /** The username of the DN requesting to bind. Supports secrets. */
    public abstract MaybeSecret lookupUsername();

    /** The password to authenticate the DN attempting a bind */
    public abstract Secret lookupPassword();

    public static LdapBindAsUserAuthenticationData create(MaybeSecret lookupUsername, Secret lookupPassword) {
        return new AutoValue_LdapBindAsUserAuthenticationData(lookupUsername, lookupPassword);
    }
}
