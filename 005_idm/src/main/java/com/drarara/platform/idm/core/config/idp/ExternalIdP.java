/*
 * Base for identity providers backed by an outside service. It adds a required name, role mapping
 * and service settings to the roles, profile settings and enabled flag kept by IdentityProvider.
 * Subclasses pass their own settings type and narrow getServiceSettings with a cast. The
 * constructor rejects the name reserved for the internal provider, so an external provider can
 * never share that name.
 */
package com.drarara.platform.idm.core.config.idp;

import com.google.common.base.Preconditions;

import java.util.Objects;
import java.util.Set;

import javax.annotation.Nullable;

public abstract class ExternalIdP extends IdentityProvider {

    protected final IdPName idPName;
    protected final RoleMapping roleMapping;
    protected final IdPServiceSettings serviceSettings;

    protected ExternalIdP(IdPName idPName,
                          Set<String> defaultRoles,
                          RoleMapping roleMapping,
                          IdPServiceSettings serviceSettings,
                          ProfileSettings profileSettings,
                          boolean enabled) {
        super(defaultRoles, profileSettings, enabled);

        this.idPName = Objects.requireNonNull(idPName);
        this.roleMapping = Objects.requireNonNull(roleMapping);
        this.serviceSettings = Objects.requireNonNull(serviceSettings);

        // Runs after the null checks, so idPName.equals cannot fail on null; passing
        // InternalIdP.INTERNAL_IDP_NAME throws IllegalArgumentException.
        Preconditions.checkArgument(!idPName.equals(InternalIdP.INTERNAL_IDP_NAME),
                "idPName must not be set to '" + InternalIdP.INTERNAL_IDP_NAME.name() + "'");
    }

    @Override
    public IdPName getIdPName() {
        return this.idPName;
    }

    public RoleMapping getRoleMapping() {
        return roleMapping;
    }

    public IdPServiceSettings getServiceSettings() {
        return serviceSettings;
    }

    /**
     * Returns true only when the other provider is external and has equal service settings, an
     * equal role mapping, the same enabled flag and matching profile sync. The name and default
     * roles may differ.
     */
    @Override
    public boolean canBeSafelyChangedTo(IdentityProvider idp) {
        Objects.requireNonNull(idp);
        if (!(idp instanceof ExternalIdP)) {
            return false;
        }
        ExternalIdP other = (ExternalIdP) idp;
        return other.serviceSettings.equals(this.serviceSettings)
                && other.roleMapping.equals(this.roleMapping)
                && other.enabled == this.enabled
                && other.userProfileSettings.sameSync(this.userProfileSettings);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // The exact class check means providers of different subclasses never compare equal, even
        // when their fields are identical.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ExternalIdP that = (ExternalIdP) o;

        if (!idPName.equals(that.idPName)) {
            return false;
        }
        if (!roleMapping.equals(that.roleMapping)) {
            return false;
        }
        return serviceSettings.equals(that.serviceSettings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), idPName, roleMapping, serviceSettings);
    }

    @Override
    public String toString() {
        return "ExternalIdP{" +
                "idPName='" + idPName + '\'' +
                ", roleMapping=" + roleMapping +
                ", serviceSettings=" + serviceSettings +
                ", defaultRoles=" + defaultRoles +
                ", userProfileSettings=" + userProfileSettings +
                ", enabled=" + enabled +
                '}';
    }

}
