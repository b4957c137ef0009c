/*
 * Immutable LDAP role-search parameters: the search base and filter, whether to search the subtree
 * and nested roles, and the attribute holding the role name.
 */
package com.drarara.platform.idm.service.login.data;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LdapRoleSearchData {

    /**
     * Arguments are passed in the same order as the accessors below are declared; changing one
     * order without the other would silently swap same-typed values.
     */
    public static LdapRoleSearchData create(String base, String searchFilter, boolean searchSubtree, boolean searchNestedRoles, String roleNameAttribute) {
        return new AutoValue_LdapRoleSearchData(base, searchFilter, searchSubtree, searchNestedRoles, roleNameAttribute);
    }

    public abstract String base();
    public abstract String searchFilter();
    public abstract boolean searchSubtree();
    public abstract boolean searchNestedRoles();
    public abstract String roleNameAttribute();
}
