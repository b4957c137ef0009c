/*
 * Delegates hashing and verification to a Spring Security PasswordEncoder, chosen by hash type
 * from the map given at construction. The constructor rejects a map that lacks a key for any
 * HashType value.
 */
package com.drarara.platform.idm.adapter.password;

import com.google.common.base.Preconditions;
import com.drarara.platform.idm.core.user.PasswordHash;
import com.drarara.platform.idm.core.user.PasswordHashService;

import java.util.Arrays;
import java.util.Map;

import org.springframework.security.crypto.password.PasswordEncoder;

/**
 * Uses the Spring-security PasswordEncoder system to hash password.
 */
public class SpringSecurityPasswordHashService implements PasswordHashService {

    private final Map<PasswordHash.HashType, PasswordEncoder> passwordEncoders;

    public SpringSecurityPasswordHashService(Map<PasswordHash.HashType, PasswordEncoder> passwordEncoders) {
        // This runs before the null check, so a null map fails with a NullPointerException from
        // keySet rather than from checkNotNull.
        assertAllHashTypesAreMapped(passwordEncoders);
        this.passwordEncoders = Preconditions.checkNotNull(passwordEncoders);
    }

    @Override
    public PasswordHash hashPassword(String clearPassword, PasswordHash.HashType hashType) {
        Preconditions.checkNotNull(clearPassword);
        Preconditions.checkNotNull(hashType);
        PasswordEncoder encoder = passwordEncoders.get(hashType);
        return new PasswordHash(hashType, encoder.encode(clearPassword));
    }

    @Override
    public boolean passwordMatches(String clearPassword, PasswordHash passwordHash) {
        // The stored hash's own type picks the encoder, so hashes of different types can be
        // verified side by side.
        return passwordEncoders
                .get(passwordHash.type())
                .matches(clearPassword, passwordHash.hash());
    }

    private void assertAllHashTypesAreMapped(Map<PasswordHash.HashType, PasswordEncoder> passwordEncoders) {
        // Only missing keys are rejected; extra keys and null encoder values pass this check.
        Preconditions.checkArgument(passwordEncoders.keySet().containsAll(Arrays.asList(PasswordHash.HashType.values())), "passwordEncoders must define encoder for every available HashTypes");
    }

}
