/*
 * Models an identity provider whose service settings are always a fresh WaffleServiceSettings
 * passed to ExternalIdP, so callers cannot supply their own, and adds a required login button.
 */
package com.drarara.platform.idm.core.config.idp;

import java.util.Objects;
import java.util.Set;

public final class SsoLoginWaffleIdP extends ExternalIdP implements SsoBasedLoginable {


    private final LoginButton loginButton;

    public SsoLoginWaffleIdP(final IdPName name,
                             final Set<String> defaultRoles,
                             final RoleMapping roleMapping,
                             final LoginButton loginButton,
                             final ProfileSettings profileSettings,
                             final boolean enabled
    ) {
        // Each instance gets its own WaffleServiceSettings, so whether two instances are equal
        // also depends on how that type and ExternalIdP compare settings.
        super(name, defaultRoles, roleMapping, new WaffleServiceSettings(), profileSettings, enabled);
        this.loginButton = Objects.requireNonNull(loginButton);
    }

    @Override
    public WaffleServiceSettings getServiceSettings() {
        // The cast matches the WaffleServiceSettings passed to super in the constructor.
        return (WaffleServiceSettings) super.getServiceSettings();
    }

    @Override
    public LoginButton getLoginButton() {
        return loginButton;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The class, the superclass state and then the login button must all match.
        if (!super.equals(o)) return false;
        final SsoLoginWaffleIdP that = (SsoLoginWaffleIdP) o;
        return loginButton.equals(that.loginButton);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), loginButton);
    }
}
