/*
 * Holds immutable Active Directory connection settings: a domain name, a server URL, a search
 * filter, a user search base and a flag for overriding that base. Values are gathered in a mutable
 * Builder and copied into final fields by build(). Nullable strings are exposed as Optional, so
 * callers see an empty value instead of null. equals and hashCode cover all five fields, so two
 * instances built with the same values compare equal.
 */
package com.drarara.platform.idm.core.config.idp;

import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nullable;

public final class AdServiceSettings
        implements IdPServiceSettings {

    @Nullable
    private final String domainName;
    @Nullable
    private final String serverUrl;
    @Nullable
    private final String searchFilter;
    private final boolean overrideUserSearchBase;
    @Nullable
    private final String userSearchBase;

    /**
     * Every string field is null and the override flag is false, so each Optional getter returns
     * empty.
     */
    public static AdServiceSettings emptySettings() {
        return builder().build();
    }

    /**
     * Sets the flag explicitly to false; the string fields start as null.
     */
    public static Builder builder() {
        return new Builder()
                .overrideUserSearchBase(false);
    }

    /**
     * Copies the builder's current values, so later builder calls don't change an instance that
     * has already been built.
     */
    private AdServiceSettings(Builder builder) {
        this.domainName = builder.domainName;
        this.serverUrl = builder.serverUrl;
        this.searchFilter = builder.searchFilter;
        this.overrideUserSearchBase = builder.overrideUserSearchBase;
        this.userSearchBase = builder.userSearchBase;
    }

    public Optional<String> getDomainName() {
        return Optional.ofNullable(domainName);
    }

    public Optional<String> getServerUrl() {
        return Optional.ofNullable(serverUrl);
    }

    public Optional<String> getSearchFilter() {
        return Optional.ofNullable(searchFilter);
    }

    /**
     * No check ties this flag to userSearchBase; either can be set without the other.
     */
    public boolean isOverrideUserSearchBase() {
        return overrideUserSearchBase;
    }

    public Optional<String> getUserSearchBase() {
        return Optional.ofNullable(userSearchBase);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AdServiceSettings that = (AdServiceSettings) o;
        if (!Objects.equals(domainName, that.domainName)) return false;
        if (!Objects.equals(serverUrl, that.serverUrl)) return false;
        if (!Objects.equals(overrideUserSearchBase, that.overrideUserSearchBase)) return false;
        if (!Objects.equals(userSearchBase, that.userSearchBase)) return false;
        return Objects.equals(searchFilter, that.searchFilter);
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                domainName,
                serverUrl,
                overrideUserSearchBase,
                userSearchBase,
                searchFilter);
    }

    public static class Builder {

        @Nullable
        private String domainName;
        @Nullable
        private String serverUrl;
        @Nullable
        private String searchFilter;
        private boolean overrideUserSearchBase;
        @Nullable
        private String userSearchBase;

        public Builder domainName(@Nullable String domainName) {
            this.domainName = domainName;
            return this;
        }

        public Builder serverUrl(@Nullable String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public Builder searchFilter(@Nullable String searchFilter) {
            this.searchFilter = searchFilter;
            return this;
        }

        public Builder overrideUserSearchBase(boolean override) {
            this.overrideUserSearchBase = override;
            return this;
        }

        public Builder userSearchBase(@Nullable String userSearchBase) {
            this.userSearchBase = userSearchBase;
            return this;
        }

        /**
         * Can be called more than once; each call creates a separate instance from the builder's
         * state at that moment.
         */
        public AdServiceSettings build() {
            return new AdServiceSettings(this);
        }
    }

}
