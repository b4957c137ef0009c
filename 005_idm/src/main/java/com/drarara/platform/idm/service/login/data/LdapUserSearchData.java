/*
 * Immutable LDAP user-search parameters: search base, filter and whether to search below the base,
 * created through create().
 */
package com.drarara.platform.idm.service.login.data;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LdapUserSearchData {

    public abstract String base();

    public abstract String searchFilter();

    public abstract boolean searchSubtree();

    public static LdapUserSearchData create(String base, String searchFilter, boolean searchSubtree) {
        return new AutoValue_LdapUserSearchData(base, searchFilter, searchSubtree);
    }

}
