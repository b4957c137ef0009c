package com.drarara.platform.idm.core.authority;

import com.drarara.platform.idm.core.xdmrole.GrantedPrivileges;
import com.drarara.platform.idm.core.xdmrole.PlatformRole;

import java.util.Objects;
import java.util.Set;

/**
 * The authorities of an authenticated user
 */
public class Authorities {

    private final Set<String> effectiveRoles;
    private final GrantedPrivileges grantedPrivileges;

    public Authorities(Set<String> effectiveRoles, GrantedPrivileges grantedPrivileges) {
        // Both parts are required, so getters never return null. The set is stored as given, not
        // copied, so changes made through it are visible here.
        this.effectiveRoles = Objects.requireNonNull(effectiveRoles);
        this.grantedPrivileges = Objects.requireNonNull(grantedPrivileges);
    }

    /**
     * Set of role names which effective to a user. Includes all roles that are directly or indirectly assigned to the user
     */
    public Set<String> getEffectiveRoles() {
        return effectiveRoles;
    }

    /**
     * Privileges granted to a user by the effective roles
     */
    public GrantedPrivileges getGrantedPrivileges() {
        return grantedPrivileges;
    }

    /**
     * Checks whether this user authorities are greater or equal than the privileges defined by the given XDM platform role,
     * which would will actually check that the user has a grantedPrivilege which is, for the same domain, greater or equal to
     * the granted privilege defined by the XDM platform role.
     */
    public boolean isGreaterOrEqual(PlatformRole platformRole) {
        Objects.requireNonNull(platformRole);

        // Holders of the "drararaAdmin" role always pass. Anyone else never passes for an admin
        // platform role, and otherwise passes only if their granted privileges are greater or
        // equal to the role's.
        if (!effectiveRoles.contains("drararaAdmin")
                && (platformRole.isDrararaAdmin() || !grantedPrivileges.isGreaterOrEqual(platformRole.getGrantedPrivileges()))) {
            return false;
        }

        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        Authorities that = (Authorities) o;
        return Objects.equals(effectiveRoles, that.effectiveRoles) && Objects.equals(grantedPrivileges, that.grantedPrivileges);
    }

    @Override
    public int hashCode() {
        return Objects.hash(effectiveRoles, grantedPrivileges);
    }

    @Override
    public String toString() {
        // The label reads "UserAuthorities" even though the class is named Authorities.
        return "UserAuthorities{" + "effectiveRoles=" + effectiveRoles + ", grantedPrivileges=" + grantedPrivileges + '}';
    }
}
