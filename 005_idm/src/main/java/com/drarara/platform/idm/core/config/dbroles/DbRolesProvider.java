/*
 * Describes the DB roles provider: an enabled flag plus an optional data source and lookup table.
 * The constructor demands both descriptors only when enabled is true. A disabled provider keeps
 * whatever it is given, and nullDbRolesProvider yields a disabled provider with neither
 * descriptor.
 */
package com.drarara.platform.idm.core.config.dbroles;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.common.base.Preconditions;

import java.util.Objects;

import javax.annotation.Nullable;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class DbRolesProvider {

    private final boolean enabled;

    @Nullable
    private final DataSourceDescriptor dataSourceDescriptor;

    @Nullable
    private final LookupTableDescriptor lookupTableDescriptor;

    public static DbRolesProvider nullDbRolesProvider() {
        return new DbRolesProvider(null, null, false);
    }

    public DbRolesProvider(@Nullable DataSourceDescriptor dataSourceDescriptor, @Nullable LookupTableDescriptor lookupTableDescriptor, boolean enabled) {
        this.enabled = enabled;

        // For example, (ds, null, true) throws IllegalArgumentException, while (ds, null, false)
        // succeeds and stores ds.
        if (enabled) {
            Preconditions.checkArgument(dataSourceDescriptor != null, "dataSourceDescriptor must not be null if enabled is true");
            Preconditions.checkArgument(lookupTableDescriptor != null, "lookupTableDescriptor must not be null if enabled is true");
        }

        this.dataSourceDescriptor = dataSourceDescriptor;
        this.lookupTableDescriptor = lookupTableDescriptor;
    }

    /**
     * A non-null result is guaranteed only when isEnabled is true; a disabled provider may return
     * null or a descriptor.
     */
    @Nullable
    public DataSourceDescriptor getDataSourceDescriptor() {
        return dataSourceDescriptor;
    }

    @Nullable
    public LookupTableDescriptor getLookupTableDescriptor() {
        return lookupTableDescriptor;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        DbRolesProvider that = (DbRolesProvider) o;
        // Descriptors held by a disabled provider still count, so two disabled providers differ if
        // their descriptors differ.
        return enabled == that.enabled && Objects.equals(dataSourceDescriptor, that.dataSourceDescriptor)
                && Objects.equals(lookupTableDescriptor, that.lookupTableDescriptor);
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled, dataSourceDescriptor, lookupTableDescriptor);
    }

    @Override
    public String toString() {
        // Prints each descriptor through its own toString, which DataSourceDescriptor does not
        // override.
        return "DbRolesProvider{" + "enabled=" + enabled + ", dataSourceDescriptor=" + dataSourceDescriptor + ", lookupTableDescriptor=" + lookupTableDescriptor
                + '}';
    }
}
