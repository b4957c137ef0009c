/*
 * Holds the single role mapping configuration under the constant id SINGLETON, which every
 * instance returns. The mapping starts empty and can be replaced through the constructor or
 * changeConfiguration, both of which go through a setter that rejects null.
 */
package com.drarara.platform.idm.core.config;

import com.drarara.platform.idm.core.commons.AbstractAuditableAndVersionedEntity;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * The configuration of the role mapping.
 */
public final class RoleMappingConfiguration extends AbstractAuditableAndVersionedEntity<String> {

    /**
     * The identifier of the configuration. Since there is only one configuration, this is a constant.
     */
    public static final String ID = "SINGLETON";

    /**
     * Default kept by the no-arg constructor, so a fresh configuration never holds a null mapping.
     */
    private RoleMapping roleMapping = RoleMapping.emptyRoleMapping();

    @SuppressWarnings("unused")
    public RoleMappingConfiguration() {
    }

    public RoleMappingConfiguration(RoleMapping roleMapping) {
        setRoleMapping(roleMapping);
    }

    /**
     * Change the configuration
     */
    public void changeConfiguration(RoleMapping roleMapping) {
        setRoleMapping(roleMapping);
    }

    public RoleMapping getRoleMapping() {
        return roleMapping;
    }

    @Override
    public String getId() {
        return RoleMappingConfiguration.ID;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Delegates to the superclass, so the role mapping itself is not compared.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    private void setRoleMapping(RoleMapping roleMapping) {
        this.roleMapping = Objects.requireNonNull(roleMapping);
    }
}
