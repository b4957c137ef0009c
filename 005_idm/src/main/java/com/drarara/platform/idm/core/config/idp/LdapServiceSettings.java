/*
 * Holds connection, credential, user-search and role-search settings for an LDAP identity provider
 * as an immutable value. Instances come only from Builder.build() or emptySettings(). The private
 * constructor copies each builder field once, so later builder calls do not change objects already
 * built. Every reference field may be null and reaches callers as an Optional, while the three
 * search flags are plain booleans that default to false. No field is checked against
 * authenticationType, so a BIND instance may still carry comparison values and the reverse. equals
 * and hashCode cover all seventeen fields.
 */
package com.drarara.platform.idm.core.config.idp;

import com.drarara.platform.secrets.MaybeSecret;
import com.drarara.platform.secrets.Secret;

import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nullable;

public class LdapServiceSettings implements IdPServiceSettings {

    /**
     * A closed set of three modes kept in authenticationType. This class only stores the choice
     * and compares it by identity in equals; it never reads it to decide which other fields must
     * be present.
     */
    public enum AuthenticationType {
        COMPARISON, BIND, BIND_AS_USER
    }

    /**
     * Null means no URL was given, and getServerUrl then returns Optional.empty() rather than a
     * default.
     */
    @Nullable
    private final String serverUrl;
    @Nullable
    private final AuthenticationType authenticationType;
    /**
     * Username for the bind-style lookup, held as a MaybeSecret, while its matching password below
     * is typed as a Secret.
     */
    @Nullable
    private final MaybeSecret bindAsLookupUsername;
    @Nullable
    private final Secret bindAsLookupPassword;
    /**
     * Username paired with comparisonLookupPassword. It is stored apart from the bind pair, so
     * both pairs can be set on one instance at the same time.
     */
    @Nullable
    private final MaybeSecret comparisonLookupUsername;
    @Nullable
    private final Secret comparisonLookupPassword;
    @Nullable
    private final LdapPasswordHashType comparisonPasswordHashType;
    @Nullable
    private final String comparisonPasswordAttributeName;
    @Nullable
    private final String userDnPattern;
    @Nullable
    private final String userSearchBase;
    @Nullable
    private final String userSearchFilter;
    @Nullable
    private final String roleSearchBase;
    @Nullable
    private final String roleSearchFilter;
    @Nullable
    private final String roleNameAttribute;
    /**
     * These flags have no null state. A builder that never sets them leaves them false, so
     * emptySettings() reports no subtree search for users or roles and no nested role search.
     */
    private final boolean userSearchInSubtree;
    private final boolean roleSearchInSubtree;
    private final boolean roleSearchNested;

    /**
     * Returns a new instance on each call, with every Optional getter empty and every boolean
     * getter false. Two such instances are equal and have the same hash code.
     */
    public static LdapServiceSettings emptySettings() {
        return builder().build();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Copies each builder field by reference. The builder stays usable: a second build() after
     * more setter calls yields a separate instance, while the first keeps its values. The Secret
     * and MaybeSecret objects themselves are shared between builder and instance, not cloned.
     */
    private LdapServiceSettings(Builder builder) {
        this.authenticationType = builder.authenticationType;
        this.serverUrl = builder.serverUrl;
        this.bindAsLookupUsername = builder.bindAsLookupUsername;
        this.bindAsLookupPassword = builder.bindAsLookupPassword;
        this.comparisonLookupUsername = builder.comparisonLookupUsername;
        this.comparisonLookupPassword = builder.comparisonLookupPassword;
        this.comparisonPasswordHashType = builder.comparisonPasswordHashType;
        this.comparisonPasswordAttributeName = builder.comparisonPasswordAttributeName;
        this.userDnPattern = builder.userDnPattern;
        this.userSearchBase = builder.userSearchBase;
        this.userSearchFilter = builder.userSearchFilter;
        this.userSearchInSubtree = builder.userSearchInSubtree;
        this.roleNameAttribute = builder.roleNameAttribute;
        this.roleSearchBase = builder.roleSearchBase;
        this.roleSearchFilter = builder.roleSearchFilter;
        this.roleSearchInSubtree = builder.roleSearchInSubtree;
        this.roleSearchNested = builder.roleSearchNested;
    }

    /**
     * Each getter wraps its field in a new Optional on every call, so a missing value shows up as
     * Optional.empty() and the caller picks its own fallback.
     */
    public Optional<String> getServerUrl() {
        return Optional.ofNullable(serverUrl);
    }

    public Optional<AuthenticationType> getAuthenticationType() {
        return Optional.ofNullable(authenticationType);
    }

    public Optional<MaybeSecret> getBindAsLookupUsername(){
        return Optional.ofNullable(bindAsLookupUsername);
    }

    public Optional<Secret> getBindAsLookupPassword(){
        return Optional.ofNullable(bindAsLookupPassword);
    }

    public Optional<MaybeSecret> getComparisonLookupUsername(){
        return Optional.ofNullable(comparisonLookupUsername);
    }

    public Optional<Secret> getComparisonLookupPassword(){
        return Optional.ofNullable(comparisonLookupPassword);
    }

    public Optional<LdapPasswordHashType> getComparisonPasswordHashType(){
        return Optional.ofNullable(comparisonPasswordHashType);
    }

    public Optional<String> getComparisonPasswordAttributeName(){
        return Optional.ofNullable(comparisonPasswordAttributeName);
    }

    public Optional<String> getUserDnPattern() {
        return Optional.ofNullable(userDnPattern);
    }

    public Optional<String> getUserSearchBase() {
        return Optional.ofNullable(userSearchBase);
    }

    public Optional<String> getUserSearchFilter() {
        return Optional.ofNullable(userSearchFilter);
    }

    public Optional<String> getRoleSearchBase() {
        return Optional.ofNullable(roleSearchBase);
    }

    public Optional<String> getRoleSearchFilter() {
        return Optional.ofNullable(roleSearchFilter);
    }

    public Optional<String> getRoleNameAttribute(){
        return Optional.ofNullable(roleNameAttribute);
    }

    /**
     * Plain boolean getters; false here may mean either an explicit false or a value that was
     * never set, since the builder cannot tell them apart.
     */
    public boolean isUserSearchInSubtree() {
        return userSearchInSubtree;
    }

    public boolean isRoleSearchInSubtree() {
        return roleSearchInSubtree;
    }

    public boolean isRoleSearchNested() {
        return roleSearchNested;
    }

    /**
     * Requires exactly the same runtime class, so a subclass instance never equals a plain
     * LdapServiceSettings. The booleans and the enum compare with ==, and the rest with
     * Objects.equals, which treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LdapServiceSettings that = (LdapServiceSettings) o;
        return userSearchInSubtree == that.userSearchInSubtree &&
            roleSearchInSubtree == that.roleSearchInSubtree &&
            roleSearchNested == that.roleSearchNested &&
            Objects.equals(serverUrl, that.serverUrl) &&
            authenticationType == that.authenticationType &&
            Objects.equals(bindAsLookupUsername, that.bindAsLookupUsername) &&
            Objects.equals(bindAsLookupPassword, that.bindAsLookupPassword) &&
            Objects.equals(comparisonLookupUsername, that.comparisonLookupUsername) &&
            Objects.equals(comparisonLookupPassword, that.comparisonLookupPassword) &&
            Objects.equals(comparisonPasswordHashType, that.comparisonPasswordHashType) &&
            Objects.equals(comparisonPasswordAttributeName, that.comparisonPasswordAttributeName) &&
            Objects.equals(userDnPattern, that.userDnPattern) &&
            Objects.equals(userSearchBase, that.userSearchBase) &&
            Objects.equals(userSearchFilter, that.userSearchFilter) &&
            Objects.equals(roleSearchBase, that.roleSearchBase) &&
            Objects.equals(roleSearchFilter, that.roleSearchFilter) &&
            Objects.equals(roleNameAttribute, that.roleNameAttribute);
    }

    /**
     * Hashes the same seventeen fields that equals compares, only in a different order, which
     * keeps equal objects hashing alike. A field added later must go into both methods.
     */
    @Override
    public int hashCode() {
        return Objects.hash(serverUrl, authenticationType, comparisonLookupUsername, comparisonLookupPassword, comparisonPasswordHashType, comparisonPasswordAttributeName, userDnPattern, userSearchBase, userSearchFilter, roleSearchBase, roleSearchFilter, roleNameAttribute, userSearchInSubtree, roleSearchInSubtree, roleSearchNested, bindAsLookupUsername, bindAsLookupPassword);
    }

    /**
     * A mutable, unsynchronized collector of values. Every setter overwrites the previous value,
     * accepts null to clear it and returns the same builder, so calls can be chained in any order.
     */
    public static class Builder {

        @Nullable
        private String serverUrl;
        @Nullable
        private AuthenticationType authenticationType;
        @Nullable
        private MaybeSecret comparisonLookupUsername;
        @Nullable
        private Secret comparisonLookupPassword;
        @Nullable
        private MaybeSecret bindAsLookupUsername;
        @Nullable
        private Secret bindAsLookupPassword;
        @Nullable
        private LdapPasswordHashType comparisonPasswordHashType;
        @Nullable
        private String comparisonPasswordAttributeName;
        @Nullable
        private String userDnPattern;
        @Nullable
        private String userSearchBase;
        @Nullable
        private String userSearchFilter;
        @Nullable
        private String roleSearchBase;
        @Nullable
        private String roleSearchFilter;
        @Nullable
        private String roleNameAttribute;
        private boolean userSearchInSubtree;
        private boolean roleSearchInSubtree;
        private boolean roleSearchNested;

        public Builder serverUrl(@Nullable String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public Builder authenticationType(@Nullable AuthenticationType authenticationType) {
            this.authenticationType = authenticationType;
            return this;
        }

        public Builder comparisonLookupUsername(@Nullable MaybeSecret comparisonLookupUsername) {
            this.comparisonLookupUsername = comparisonLookupUsername;
            return this;
        }

        public Builder comparisonLookupPassword(@Nullable Secret comparisonLookupPassword) {
            this.comparisonLookupPassword = comparisonLookupPassword;
            return this;
        }

        public Builder bindAsLookupUsername(@Nullable MaybeSecret bindAsLookupUsername){
            this.bindAsLookupUsername = bindAsLookupUsername;
            return this;
        }

        public Builder bindAsLookupPassword(@Nullable Secret bindAsLookupPassword){
            this.bindAsLookupPassword = bindAsLookupPassword;
            return this;
        }

        public Builder comparisonPasswordHashType(@Nullable LdapPasswordHashType comparisonPasswordHashType) {
            this.comparisonPasswordHashType = comparisonPasswordHashType;
            return this;
        }

        public Builder comparisonPasswordAttributeName(@Nullable String comparisonPasswordAttributeName) {
            this.comparisonPasswordAttributeName = comparisonPasswordAttributeName;
            return this;
        }

        public Builder userDnPattern(@Nullable String userDnPattern) {
            this.userDnPattern = userDnPattern;
            return this;
        }

        public Builder userSearchBase(@Nullable String userSearchBase) {
            this.userSearchBase = userSearchBase;
            return this;
        }

        public Builder userSearchFilter(@Nullable String userSearchFilter) {
            this.userSearchFilter = userSearchFilter;
            return this;
        }

        public Builder roleSearchBase(@Nullable String roleSearchBase) {
            this.roleSearchBase = roleSearchBase;
            return this;
        }

        public Builder roleSearchFilter(@Nullable String roleSearchFilter) {
            this.roleSearchFilter = roleSearchFilter;
            return this;
        }

        public Builder roleNameAttribute(@Nullable String roleNameAttribute){
            this.roleNameAttribute = roleNameAttribute;
            return this;
        }

        /**
         * Passing false restores the default, since the builder's boolean fields start out false.
         */
        public Builder userSearchInSubtree(boolean userSearchInSubtree){
            this.userSearchInSubtree = userSearchInSubtree;
            return this;
        }

        public Builder roleSearchInSubtree(boolean roleSearchInSubtree){
            this.roleSearchInSubtree = roleSearchInSubtree;
            return this;
        }

        public Builder roleSearchNested(boolean roleSearchNested){
            this.roleSearchNested = roleSearchNested;
            return this;
        }

        /**
         * Performs no validation, so any combination of fields, including none at all, produces an
         * instance.
         */
        public LdapServiceSettings build() {
            return new LdapServiceSettings(this);
        }
    }
}
