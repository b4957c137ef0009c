/*
 * Defines how one ProfileProperty behaves as an immutable value: a user access mode, a
 * synchronization mode, an optional source it is synchronized from, and an optional default value.
 * The factory gives a baseline with no synchronization, read-write access, and neither a source
 * nor a default. equals, hashCode and toString cover all five fields.
 */
package com.drarara.platform.idm.core.config.idp;

import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nullable;

public class ProfilePropDef {

    private final ProfileProperty profileProperty;
    private final UserAccessMode userAccessMode;
    private final ProfileSyncMode synchronizationMode;
    @Nullable
    private final String defaultValue;
    @Nullable
    private final String synchronizedFrom;

    public static ProfilePropDef defaultProfilePropDef(ProfileProperty profileProperty) {
        // For example, defaultProfilePropDef(CITY) yields CITY, NEVER and READ_WRITE, with empty
        // Optionals from both getSynchronizedFrom and getDefaultValue.
        return new ProfilePropDef(profileProperty, ProfileSyncMode.NEVER, UserAccessMode.READ_WRITE, null, null);
    }

    /**
     * The argument order differs from the field order: synchronizationMode comes before
     * userAccessMode, and synchronizedFrom before defaultValue. Swapping the two strings still
     * compiles but stores each one in the other's field. A null for either mode throws
     * NullPointerException, while profileProperty is not checked.
     */
    public ProfilePropDef(ProfileProperty profileProperty, ProfileSyncMode synchronizationMode, UserAccessMode userAccessMode, @Nullable String synchronizedFrom, @Nullable String defaultValue) {
        this.profileProperty = profileProperty;
        this.userAccessMode = Objects.requireNonNull(userAccessMode);
        this.synchronizationMode = Objects.requireNonNull(synchronizationMode);
        this.synchronizedFrom = synchronizedFrom;
        this.defaultValue = defaultValue;
    }

    public ProfileProperty getProfileProperty() {
        return profileProperty;
    }

    public UserAccessMode getUserAccessMode() {
        return userAccessMode;
    }

    public Optional<String> getDefaultValue() {
        return Optional.ofNullable(defaultValue);
    }

    public ProfileSyncMode getSynchronizationMode() {
        return synchronizationMode;
    }

    public Optional<String> getSynchronizedFrom() {
        return Optional.ofNullable(synchronizedFrom);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProfilePropDef that = (ProfilePropDef) o;
        // The three enum fields compare by identity, which is exact for enum constants. A null
        // profileProperty on both sides also counts as equal.
        return profileProperty == that.profileProperty &&
            userAccessMode == that.userAccessMode &&
            synchronizationMode == that.synchronizationMode &&
            Objects.equals(defaultValue, that.defaultValue) &&
            Objects.equals(synchronizedFrom, that.synchronizedFrom);
    }

    @Override
    public int hashCode() {
        return Objects.hash(profileProperty, userAccessMode, synchronizationMode, defaultValue, synchronizedFrom);
    }

    @Override
    public String toString() {
        return "ProfilePropDef{" +
            "profileProperty=" + profileProperty +
            ", userAccessMode=" + userAccessMode +
            ", synchronizationMode=" + synchronizationMode +
            ", defaultValue='" + defaultValue + '\'' +
            ", synchronizedFrom='" + synchronizedFrom + '\'' +
            '}';
    }
}
