/*
 * Pairs a password's length with a score from 0 to 4 and decides whether the two together are
 * acceptable. Values are fixed at construction; the score must not be null, while the length is
 * not range-checked.
 */
package com.drarara.platform.idm.core.user;

import java.util.Objects;

public final class PasswordStrength {

    public enum StrengthScore {
        VERY_WEAK(0),
        WEAK(1),
        GOOD(2),
        STRONG(3),
        VERY_STRONG(4);

        private int value;

        /**
         * Maps the numeric score back to its constant, the inverse of value(); any number outside
         * 0 to 4 throws IllegalArgumentException.
         */
        public static StrengthScore valueOf(int value) {
            switch (value) {
                case 0:
                    return VERY_WEAK;
                case 1:
                    return WEAK;
                case 2:
                    return GOOD;
                case 3:
                    return STRONG;
                case 4:
                    return VERY_STRONG;
                default:
                    throw new IllegalArgumentException("Unexpected value");
            }
        }

        StrengthScore(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    private final int passwordLength;
    private final StrengthScore strengthScore;

    public PasswordStrength(int passwordLength, StrengthScore strengthScore) {
        this.passwordLength = passwordLength;
        this.strengthScore = Objects.requireNonNull(strengthScore);
    }

    public int getPasswordLength() {
        return passwordLength;
    }

    public StrengthScore getStrengthScore() {
        return strengthScore;
    }

    /**
     * Requires both a length of at least 8 and a score of at least GOOD (2). Length 10 with STRONG
     * passes, length 7 with VERY_STRONG fails, and length 12 with WEAK fails; a negative length
     * simply fails the length test.
     */
    public boolean isAcceptableStrength() {
        if (passwordLength >= 8 && strengthScore.value >= StrengthScore.GOOD.value) {
            return true;
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PasswordStrength that = (PasswordStrength) o;
        return passwordLength == that.passwordLength &&
                strengthScore == that.strengthScore;
    }

    @Override
    public int hashCode() {
        return Objects.hash(passwordLength, strengthScore);
    }

    @Override
    public String toString() {
        return "PasswordStrength{" +
                "passwordLength=" + passwordLength +
                ", strengthScore=" + strengthScore +
                '}';
    }
}
