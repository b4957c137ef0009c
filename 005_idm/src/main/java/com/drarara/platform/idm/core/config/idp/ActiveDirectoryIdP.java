/*
 * Declares an external identity provider configured with Active Directory settings that allows
 * form-based login. The getter's cast to AdServiceSettings holds because the constructor only
 * accepts that type.
 */
package com.drarara.platform.idm.core.config.idp;

import java.util.Set;

public final class ActiveDirectoryIdP
        extends ExternalIdP
        implements FormBasedLoginable {

    public ActiveDirectoryIdP(IdPName name, Set<String> defaultRoles, RoleMapping roleMapping, AdServiceSettings serviceSettings, ProfileSettings profileSettings, boolean enabled) {
        super(name, defaultRoles, roleMapping, serviceSettings, profileSettings, enabled);
    }

    @Override
    public AdServiceSettings getServiceSettings() {
        return (AdServiceSettings) super.getServiceSettings();
    }

}
