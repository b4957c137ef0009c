/*
 * Guards that either return at once or throw: IllegalArgumentException for a bad argument, with
 * its name in the message, and IllegalStateException for a false state.
 */
package com.drarara.commons.util.lang;

import javax.annotation.Nullable;

/**
 * Argument and state checks that fail with {@link IllegalArgumentException} or {@link IllegalStateException}.
 */
public final class Assert {

    private Assert() {
    }

    /** @return the argument */
    public static <T> T assertArgumentNotNull(@Nullable T argument) {
        // Uses the generic name "argument" in the message, since the caller gives none.
        return assertArgumentNotNull(argument, "argument");
    }

    /** @return the argument */
    public static <T> T assertArgumentNotNull(@Nullable T argument, String argumentName) {
        if (argument == null) {
            throw new IllegalArgumentException(argumentName + " must not be null");
        }
        return argument;
    }

    public static void assertArgumentHasText(@Nullable String argument, String argumentName) {
        // hasText rejects null, empty and whitespace-only strings, so "  " throws.
        if (!StringUtils.hasText(argument)) {
            throw new IllegalArgumentException(argumentName + " must have text");
        }
    }

    public static void assertArgumentPositive(int argument, String argumentName) {
        // Zero passes and only negative values throw; for example, -1 named count gives "count
        // must be positive or zero: -1".
        if (argument < 0) {
            throw new IllegalArgumentException(argumentName + " must be positive or zero: " + argument);
        }
    }

    public static void assertArgumentStrictlyPositive(int argument, String argumentName) {
        // Zero and every negative value throw.
        if (argument <= 0) {
            throw new IllegalArgumentException(argumentName + " must be strictly positive: " + argument);
        }
    }

    public static void assertState(boolean state) {
        if (!state) {
            // The exception carries no message, so only the stack trace shows which check failed.
            throw new IllegalStateException();
        }
    }
}
