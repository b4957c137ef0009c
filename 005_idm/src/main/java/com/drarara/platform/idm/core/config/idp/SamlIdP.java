/*
 * Models a SAML identity provider. ExternalIdP holds the name, default roles, role mapping,
 * service settings, profile settings and enabled flag, and this subclass adds a required login
 * button.
 */
package com.drarara.platform.idm.core.config.idp;

import com.google.common.base.Preconditions;

import java.util.Objects;
import java.util.Set;

public class SamlIdP extends ExternalIdP implements SsoBasedLoginable{

    private final LoginButton loginButton;

    public SamlIdP(final IdPName name,
                   final Set<String> defaultRoles,
                   final RoleMapping roleMapping,
                   final SamlServiceSettings serviceSettings,
                   final LoginButton loginButton,
                   final ProfileSettings profileSettings,
                   final boolean enabled) {
        super(name, defaultRoles, roleMapping, serviceSettings, profileSettings, enabled);
        // Guava's checkNotNull throws NullPointerException for a null button, so getLoginButton
        // never returns null.
        this.loginButton = Preconditions.checkNotNull(loginButton);
    }

    @Override
    public LoginButton getLoginButton() {
        return loginButton;
    }

    @Override
    public SamlServiceSettings getServiceSettings() {
        // Narrows the stored settings back to SamlServiceSettings, the type the constructor
        // requires.
        return (SamlServiceSettings) super.getServiceSettings();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Requires an exact class match and equal superclass state, then compares the button; a
        // subclass instance never equals a SamlIdP.
        if (!super.equals(o)) return false;
        final SamlIdP samlIdP = (SamlIdP) o;
        return loginButton.equals(samlIdP.loginButton);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), loginButton);
    }
}
