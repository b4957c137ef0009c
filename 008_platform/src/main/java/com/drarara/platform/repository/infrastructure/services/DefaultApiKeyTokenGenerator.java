/*
 * Generates random API key parts, a 7-character prefix and a 35-character secret, each character
 * picked uniformly from a fixed alphabet with a SHA1PRNG SecureRandom.
 */
package com.drarara.platform.repository.infrastructure.services;

import com.drarara.platform.repository.domain.apikey.AbstractApiKeyTokenGenerator;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Default implementation for API key token generator
 * 
 */
public class DefaultApiKeyTokenGenerator extends AbstractApiKeyTokenGenerator {

    /**
     * 63 characters: ten digits, 26 lowercase letters, underscore and 26 uppercase letters, so
     * drawn indexes range from 0 to 62.
     */
    private static final String ALLOWED_CHARS = "0123456789abcdefghijklmnopqrstuvwxyz_ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private final SecureRandom secureRandom;

    public DefaultApiKeyTokenGenerator() {
        try {
            // Construction fails with a RuntimeException if the platform offers no SHA1PRNG
            // provider.
            this.secureRandom = SecureRandom.getInstance("SHA1PRNG");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected String doGenerateKeySecret() {
        return generateKeyPart(35);
    }

    @Override
    protected String doGenerateKeyPrefix() {
        return generateKeyPart(7);
    }

    /**
     * ints draws size indexes, each in [0, 63) with the upper bound excluded, and maps each one to
     * a character, so size 7 yields exactly seven characters.
     */
    private String generateKeyPart(int size) {
        return secureRandom.ints(size, 0, ALLOWED_CHARS.length()) //
                .mapToObj(i -> ALLOWED_CHARS.charAt(i)) //
                .collect(StringBuilder::new, StringBuilder::append, StringBuilder::append) //
                .toString();
    }

}
