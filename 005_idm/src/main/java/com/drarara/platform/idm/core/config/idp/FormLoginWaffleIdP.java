/*
 * External identity provider that allows form-based login. Its constructor always supplies a new
 * WaffleServiceSettings, so callers set no service settings and the getter's cast always holds.
 */
package com.drarara.platform.idm.core.config.idp;

import java.util.Set;

/**
 * FormLoginWaffleIdP represents a configured connection to an external authentication
 * and authorization service
 */
public class FormLoginWaffleIdP extends ExternalIdP implements FormBasedLoginable {

    public FormLoginWaffleIdP(IdPName name, Set<String> defaultRoles, RoleMapping roleMapping, ProfileSettings profileSettings, boolean enabled) {
        super(name, defaultRoles, roleMapping, new WaffleServiceSettings(), profileSettings, enabled);
    }

    @Override
    public WaffleServiceSettings getServiceSettings() {
        return (WaffleServiceSettings) super.getServiceSettings();
    }

}
