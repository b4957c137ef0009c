/*
 * Holds a role as a mutable entity whose identity is its name: the name and the built-in flag are
 * fixed at construction, while label, description, email addresses and granted privileges can be
 * replaced together through changePlatformRoleDetails. The built-in flag comes from membership in
 * BuiltInRoles.ALL, so whether a role counts as built in depends only on its name. Equality, hash
 * code and the id all rest on the name alone.
 */
package com.drarara.platform.idm.core.xdmrole;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.drarara.platform.idm.core.commons.AbstractAuditableAndVersionedEntity;
import com.drarara.platform.idm.core.user.EmailAddress;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Entity that represents a Role (a custom one or a built-in role).
 */
public final class PlatformRole extends AbstractAuditableAndVersionedEntity<String>
{
    /** The tech name of the role. */
    private final String name;

    /** Indicates whether the role is built in. */
    private final boolean builtIn;
    
    @Nullable
    private String label;

    @Nullable
    private String description;

    private Set<EmailAddress> emailAddresses;

    private GrantedPrivileges grantedPrivileges;

    /**
     * Starts with GrantedPrivileges.NO_GRANTS, where every privilege type maps to DENIED, and with
     * an immutable empty set of email addresses.
     */
    public PlatformRole( final String name )
    {
        this( name, null, null, GrantedPrivileges.NO_GRANTS, Collections.emptySet() );
    }

    public PlatformRole( final String name, @Nullable final String label )
    {
        this( name, label, null, GrantedPrivileges.NO_GRANTS, Collections.emptySet() );
    }

    /**
     * Name, privileges and email set must be non-null, and label and description may be null; the
     * email set is kept as the passed reference.
     */
    public PlatformRole(
        final String name,
        @Nullable final String label,
        @Nullable final String description,
        final GrantedPrivileges grantedPrivileges,
        final Set<EmailAddress> emailAddresses )
    {
        this.name               = Objects.requireNonNull(name);
        // Derived once here and never updated, e.g. "drararaConnect" gives true and any custom
        // name gives false.
        this.builtIn            = BuiltInRoles.ALL.contains(name);
        this.label              = label;
        this.description        = description;
        this.grantedPrivileges  = Objects.requireNonNull(grantedPrivileges);
        this.emailAddresses     = Objects.requireNonNull(emailAddresses);
    }

    // ════════════════════════════════════════════════════════════════════════════════════════════════════════════════════════════
    // Getters

    @Override
    public String getId()
    {
        // The id is the same value as the name, which matches equals and hashCode comparing by
        // name only.
        return name;
    }

    public String getName()
    {
        return name;
    }

    public boolean isBuiltIn()
    {
        return builtIn;
    }

    public GrantedPrivileges getGrantedPrivileges()
    {
        return grantedPrivileges;
    }

    @Nullable
    public String getLabel()
    {
        return label;
    }

    @Nullable
    public String getDescription()
    {
        return description;
    }

    public Set<EmailAddress> getEmailAddresses()
    {
        // Returns a fresh HashSet on each call, so callers can modify the result without touching
        // the role, even when the stored set is immutable.
        return new HashSet<>(emailAddresses);
    }

    // ════════════════════════════════════════════════════════════════════════════════════════════════════════════════════════════
    // Utils

    /**
     * Indicates whether <code>this</code> role is the built-in drararaAdministrator role ({@link BuiltInRoles#DRARARA_ADMIN_ROLE_NAME}).
     *
     * @return <code>true</code> if <code>this</code> role is the built-in drararaAdministrator role.
     */
    public boolean isDrararaAdmin()
    {
        // Exact, case-sensitive comparison with the admin role name.
        return name.equals( BuiltInRoles.DRARARA_ADMIN_ROLE_NAME );
    }

    /**
     * Replaces all four editable fields in one call, so label or description become null if the
     * details carry null; name and built-in flag never change.
     */
    public void changePlatformRoleDetails( final PlatformRoleDetails details )
    {
        Preconditions.checkNotNull(details);
        this.label                 = details.getLabel();
        this.description           = details.getDescription();
        this.emailAddresses        = details.getEmailAddresses();
        this.grantedPrivileges     = details.getGrantedPrivileges();
    }

    /**
     * Builds the privileges through GrantedPrivileges.of, which rejects unsupported access modes
     * and duplicate types and fills every missing type with DENIED.
     */
    private void setGrantedPrivileges( final List<PlatformPrivilege> privileges )
    {
        Objects.requireNonNull(privileges);
        this.grantedPrivileges = GrantedPrivileges.of(privileges);
    }

    // ════════════════════════════════════════════════════════════════════════════════════════════════════════════════════════════
    // Methods inherited from Object

    @Override
    public String toString()
    {
        return "PlatformRole{"
            + "name='" + name + '\''
            + ", builtIn=" + builtIn
            + ", label='" + label + '\''
            + ", description='" + description + '\''
            + ", emailAddresses=" + emailAddresses
            + ", grantedPrivileges=" + grantedPrivileges
            + '}';
    }

    @Override
    public boolean equals( final Object o )
    {
        if(this == o) {
            return true;
        }
        if( (o == null) || (getClass() != o.getClass()) ) {
            return false;
        }
        final PlatformRole platformRole = (PlatformRole)o;
        // Two roles with the same name are equal even if their labels or privileges differ.
        return Objects.equals(name, platformRole.name);
    }

    @Override
    public int hashCode()
    {
        return name.hashCode();
    }

    // ════════════════════════════════════════════════════════════════════════════════════════════════════════════════════════════
    // Nested types

    /**
     * Static class used to manage built-in roles.
     */
    public static final class BuiltInRoles
    {
        /** The tech name of the DrararaAdministrator built-in role. */
        public static final String DRARARA_ADMIN_ROLE_NAME = "drararaAdmin";

        /** The tech name of the DrararaConnect role. */
        public static final String DRARARA_CONNECT_ROLE_NAME = "drararaConnect";

        /** The tech name of the DrararaSetup role. */
        public static final String DRARARA_SETUP_ROLE_NAME = "drararaSetup";

        /**
         * DRARARA_SETUP_ROLE_NAME is not listed here, so a role with that name is not flagged as
         * built in.
         */
        public static final ImmutableSet<String> ALL = ImmutableSet.of(
            DRARARA_ADMIN_ROLE_NAME,
            DRARARA_CONNECT_ROLE_NAME
        );

        private BuiltInRoles()
        {
        }
    }
}
