/*
 * Extends ExternalIdP with a required LoginButton. The constructor passes an OidcServiceSettings
 * up to the parent, and getServiceSettings relies on that when it narrows the type with a cast.
 * Equality needs the same class, equal parent state and equal buttons, and hashCode combines the
 * parent hash with the button.
 */
package com.drarara.platform.idm.core.config.idp;

import com.google.common.base.Preconditions;

import java.util.Objects;
import java.util.Set;

public final class OidcIdP extends ExternalIdP implements SsoBasedLoginable {
    private final LoginButton loginButton;

    public OidcIdP(IdPName name, Set<String> defaultRoles, RoleMapping roleMapping, OidcServiceSettings oidcServiceSettings, LoginButton loginButton, ProfileSettings profileSettings, boolean enabled) {
        super(name, defaultRoles, roleMapping, oidcServiceSettings, profileSettings, enabled);
        // A null loginButton fails here with NullPointerException, only after the parent
        // constructor has already run.
        this.loginButton = Preconditions.checkNotNull(loginButton);
    }

    @Override
    public OidcServiceSettings getServiceSettings(){
        return (OidcServiceSettings)super.getServiceSettings();
    }

    @Override
    public LoginButton getLoginButton() {
        return loginButton;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        OidcIdP oidcIdP = (OidcIdP) o;
        return loginButton.equals(oidcIdP.loginButton);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), loginButton);
    }
}
