package com.drarara.platform.idm.core.user;

/**
 * Produces the length and score used by isAcceptableStrength.
 */
public interface PasswordStrengthService {

    /**
     * Measures the strength of a password
     *
     * @param password a password
     * @return the password strength
     */
    PasswordStrength measurePasswordStrength(String password);
}
