/*
 * Base for all identity providers, holding default roles, profile settings and an enabled flag.
 * Subclasses supply the name and the rule for what counts as a safe change.
 */
package com.drarara.platform.idm.core.config.idp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class IdentityProvider {

    protected final Set<String> defaultRoles;
    protected final boolean enabled;
    protected final ProfileSettings userProfileSettings;

    protected IdentityProvider(Set<String> defaultRoles, ProfileSettings userProfileSettings, boolean enabled) {
        this.enabled = enabled;
        // Copies the roles into a new set and wraps it as unmodifiable, so later changes to the
        // caller's set are not seen here; null roles or null settings throw NullPointerException.
        this.defaultRoles = Collections.unmodifiableSet(new HashSet<>(Objects.requireNonNull(defaultRoles)));
        this.userProfileSettings = Objects.requireNonNull(userProfileSettings);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public abstract IdPName getIdPName();

    public abstract boolean canBeSafelyChangedTo(IdentityProvider idp);

    public Set<String> getDefaultRoles() {
        return defaultRoles;
    }

    public ProfileSettings getUserProfileSettings() {
        return userProfileSettings;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        IdentityProvider that = (IdentityProvider) o;

        if (enabled != that.enabled) {
            return false;
        }
        if (!defaultRoles.equals(that.defaultRoles)) {
            return false;
        }
        return userProfileSettings.equals(that.userProfileSettings);
    }

    @Override
    public int hashCode() {
        // Leaves out userProfileSettings, which equals does compare. Equal objects still get equal
        // hashes, because they share the same roles and flag.
        return Objects.hash(defaultRoles, enabled);
    }
}
