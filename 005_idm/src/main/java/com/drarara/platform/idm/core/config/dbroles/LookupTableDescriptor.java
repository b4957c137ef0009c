/*
 * Names the table holding user-to-role rows and the two columns for user and role; all three are
 * required and fixed at construction.
 */
package com.drarara.platform.idm.core.config.dbroles;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * Jackson ignores unknown JSON properties instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class LookupTableDescriptor {

    private final String tableName;

    private final String userColumnName;

    private final String roleColumnName;

    /**
     * The lookupTableName argument becomes tableName; Guava's checkNotNull throws
     * NullPointerException on any null, while empty strings are accepted.
     */
    public LookupTableDescriptor(String lookupTableName, String userColumnName, String roleColumnName) {
        this.tableName = Preconditions.checkNotNull(lookupTableName);
        this.userColumnName = Preconditions.checkNotNull(userColumnName);
        this.roleColumnName = Preconditions.checkNotNull(roleColumnName);

    }

    public String getUserColumnName() {
        return userColumnName;
    }

    public String getRoleColumnName() {
        return roleColumnName;
    }

    public String getTableName() {
        return tableName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        LookupTableDescriptor that = (LookupTableDescriptor) o;
        // Exact, case-sensitive string comparison of all three names.
        return tableName.equals(that.tableName) && userColumnName.equals(that.userColumnName) && roleColumnName.equals(that.roleColumnName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(tableName, userColumnName, roleColumnName);
    }
}
