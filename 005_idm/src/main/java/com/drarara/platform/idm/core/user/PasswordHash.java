/*
 * Holds a password hash together with the algorithm that made it, and converts to and from the
 * text form {TYPE}hash. valueOf and toString are inverses for well-formed input. isRobust tells
 * whether the algorithm is the one HashType marks as robust.
 */
package com.drarara.platform.idm.core.user;

import java.util.Objects;

import javax.annotation.Nullable;

public final class PasswordHash {

    public enum HashType {
        NOOP,
        BCRYPT;

        /**
         * Returns BCRYPT, the type that isRobust compares against.
         */
        public static HashType robustHashType() {
            return BCRYPT;
        }
    }

    private static final String PREFIX = "{";
    private static final String SUFFIX = "}";

    /**
     * Example: {BCRYPT}abc gives prefix index 0 and suffix index 7, so the type is BCRYPT and the
     * hash is abc. A string not starting with { throws IllegalArgumentException, as does an
     * unknown type name via HashType.valueOf.
     */
    public static PasswordHash valueOf(String hashString) {
        int prefixIndex = hashString.indexOf(PREFIX);
        int suffixIndex = hashString.indexOf(SUFFIX);
        if (prefixIndex != 0) {
            throw new IllegalArgumentException("invalid password hash format");
        }
        HashType type = HashType.valueOf(hashString.substring(prefixIndex + 1, suffixIndex));
        String hash = hashString.substring(suffixIndex + 1);
        return new PasswordHash(type, hash);
    }

    private final HashType type;
    private final String hash;

    public PasswordHash(HashType type, String hash) {
        this.type = Objects.requireNonNull(type);
        this.hash = Objects.requireNonNull(hash);
    }

    public HashType type() {
        return type;
    }

    public String hash() {
        return hash;
    }

    public boolean isRobust() {
        if (type == HashType.robustHashType()) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return PREFIX + type + SUFFIX + hash;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PasswordHash that = (PasswordHash) o;
        if (type != that.type) return false;
        return hash.equals(that.hash);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, hash);
    }
}
