/*
 * External identity provider for an LDAP service that allows form-based login. The constructor
 * takes LdapServiceSettings, so the getter's cast to that type always holds.
 */
package com.drarara.platform.idm.core.config.idp;

import java.util.Set;

/**
 * LdapIdP represents a configured connection to an LDAP-based repository service
 *
 */
public final class LdapIdP
        extends ExternalIdP
        implements FormBasedLoginable {

    public LdapIdP(IdPName name, Set<String> defaultRoles, RoleMapping roleMapping, LdapServiceSettings serviceSettings, ProfileSettings profileSettings, boolean enabled) {
        super(name, defaultRoles, roleMapping, serviceSettings, profileSettings, enabled);
    }

    @Override
    public LdapServiceSettings getServiceSettings() {
        return (LdapServiceSettings) super.getServiceSettings();
    }
}
