/*
 * Wraps an address checked only for shape: exactly one @ with at least one non-whitespace
 * character on each side. Equality is exact string equality, so addresses differing only in letter
 * case are unequal.
 */
package com.drarara.platform.idm.core.user;

import com.google.common.base.Preconditions;

import java.util.Objects;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

/**
 * An e-mail address, of the form local-part@domain.
 */
public final class EmailAddress {

    private static final Pattern ADDRESS_FORMAT = Pattern.compile("^[^@\\s]+@[^@\\s]+$");

    public static boolean isValidAddressFormat(String address) {
        // A null address throws NullPointerException rather than returning false.
        return ADDRESS_FORMAT.matcher(Objects.requireNonNull(address)).matches();
    }

    private final String address;

    /**
     * @throws IllegalArgumentException if the address is not of the form local-part@domain
     */
    public EmailAddress(String address) {
        // The check runs before the field is set, so every instance holds a well-formed address.
        Preconditions.checkArgument(isValidAddressFormat(address), "invalid e-mail address '%s'", address);
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return address.equals(((EmailAddress) o).address);
    }

    @Override
    public int hashCode() {
        return address.hashCode();
    }

    @Override
    public String toString() {
        return address;
    }
}
