/*
 * Pairs a role name with its origin; equality needs both to match, so one role name reached
 * through two origins counts as two distinct effective roles, e.g. two entries in a set.
 */
package com.drarara.platform.idm.core.login;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * A role a user holds at login, with where it comes from.
 */
public final class EffectiveRole {

    /**
     * Where an effective role comes from.
     */
    public enum Origin {
        USER_ASSIGNED,
        EXTERNAL_DB,
        IDP_DEFAULT,
        ROLE_MAPPING,
        EXTERNAL_IDP
    }

    private final String name;
    private final Origin from;

    public EffectiveRole(String name, Origin from) {
        // Both parts are required; a null name or origin throws NullPointerException at
        // construction.
        this.name = Objects.requireNonNull(name);
        this.from = Objects.requireNonNull(from);
    }

    public String getName() {
        return name;
    }

    public Origin getFrom() {
        return from;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EffectiveRole that = (EffectiveRole) o;
        return name.equals(that.name) && from == that.from;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, from);
    }

    @Override
    public String toString() {
        return "EffectiveRole{name='" + name + "', from=" + from + '}';
    }
}
