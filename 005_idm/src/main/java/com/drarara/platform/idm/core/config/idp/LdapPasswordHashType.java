package com.drarara.platform.idm.core.config.idp;

/**
 * Hash schemes of the user passwords stored in an LDAP directory, for password comparison.
 */
public enum LdapPasswordHashType {
    PLAINTEXT,
    SHA,
    SSHA;

    public String getName() {
        return name();
    }
}
