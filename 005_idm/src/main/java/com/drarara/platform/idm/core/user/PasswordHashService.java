package com.drarara.platform.idm.core.user;

/**
 * Pluggable hashing, registered through PasswordServices.
 */
public interface PasswordHashService {

    /**
     * Hashes a password.
     *
     * @return a password hash
     */
    PasswordHash hashPassword(String password, PasswordHash.HashType hashType);

    /**
     * Compares a plain password against a stored hash of any supported type.
     */
    boolean passwordMatches(String password, PasswordHash hash);
}
