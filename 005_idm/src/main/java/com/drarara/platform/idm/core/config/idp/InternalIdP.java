/*
 * Built-in identity provider with the fixed name INTERNAL_IDP. It allows form-based login and is
 * the one provider that IdentityProviders requires exactly once.
 */
package com.drarara.platform.idm.core.config.idp;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/**
 * There will be only one internal IdP per configuration
 *
 */
public final class InternalIdP
        extends IdentityProvider
        implements FormBasedLoginable {
    /**
     * ExternalIdP's constructor rejects this name, so no external provider can share it.
     */
    public static final IdPName INTERNAL_IDP_NAME = new IdPName("INTERNAL_IDP");

    public InternalIdP() {
        // Defaults to enabled with the single role "drararaConnect" and the default profile
        // settings.
        this(Collections.singleton("drararaConnect"), ProfileSettings.defaultProfileSettings(), true);
    }

    public InternalIdP(Set<String> defaultRoles, ProfileSettings userProfileSettings, boolean enabled) {
        super(defaultRoles, userProfileSettings, enabled);
    }

    @Override
    public IdPName getIdPName() {
        return INTERNAL_IDP_NAME;
    }

    @Override
    public String toString() {
        return "InternalIdP{" +
                "userProfileSettings=" + userProfileSettings +
                ", defaultRoles=" + defaultRoles +
                ", enabled=" + enabled +
                '}';
    }

    /**
     * Only the enabled flag is compared, so default roles and profile settings may differ and
     * still count as a safe change. Any provider that is not internal returns false.
     */
    @Override
    public boolean canBeSafelyChangedTo(IdentityProvider idp) {
        Objects.requireNonNull(idp);
        if (!(idp instanceof InternalIdP)) {
            return false;
        }
        return this.enabled == idp.enabled;
    }
}
