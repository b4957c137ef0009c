/*
 * Stores the clear password itself as the hash under the requested type, and matches by plain
 * string equality.
 */
package com.drarara.platform.idm.adapter.password;

import com.drarara.platform.idm.core.user.PasswordHash;
import com.drarara.platform.idm.core.user.PasswordHashService;

public class NoOpPasswordHashService implements PasswordHashService {
    @Override
    public PasswordHash hashPassword(String clearPassword, PasswordHash.HashType hashType) {
        return new PasswordHash(hashType, clearPassword);
    }

    @Override
    public boolean passwordMatches(String clearPassword, PasswordHash passwordHash) {
        // The stored hash type is ignored; only the string comparison decides the match.
        return passwordHash.hash().equals(clearPassword);
    }
}
