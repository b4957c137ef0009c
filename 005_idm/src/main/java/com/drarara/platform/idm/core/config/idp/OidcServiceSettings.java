/*
 * Holds OIDC provider settings as an immutable value: issuer, client credentials, extra scopes,
 * logout URLs, the claims for user name and roles, and extra parameters. Like the LDAP settings,
 * it is built only through its Builder, whose values the private constructor copies, and every
 * field reaches callers as an Optional. The builder starts additionalScopes as an empty set rather
 * than null, so a default build reports scopes as present but empty. equals, hashCode and toString
 * all cover the same eleven fields.
 */
package com.drarara.platform.idm.core.config.idp;

import com.drarara.platform.secrets.MaybeSecret;
import com.drarara.platform.secrets.Secret;

import java.util.Collections;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import javax.annotation.Nullable;

public class OidcServiceSettings implements IdPServiceSettings {
    @Nullable
    private final String issuerIdentifier;
    @Nullable
    private final MaybeSecret clientId;
    @Nullable
    private final Secret clientSecret;
    /**
     * Holds the same Set instance the builder held, without a copy. Changes the caller makes to
     * that set after build show through the getter and shift the results of equals and hashCode.
     */
    @Nullable
    private final Set<String> additionalScopes;
    @Nullable
    private final String logoutUrl;
    @Nullable
    private final String postLogoutRedirectUrl;
    @Nullable
    private final String userNameClaim;
    @Nullable
    private final String userRolesClaim;
    @Nullable
    private final String userRolesClaimStringDelimiter;
    @Nullable
    private final String extraParameters;
    @Nullable
    private final String providerDocumentUrl;

    /**
     * Not fully empty. Every getter returns Optional.empty() except getAdditionalScopes, which
     * returns a present empty set because of the builder's default.
     */
    public static OidcServiceSettings emptySettings() {
        return builder().build();
    }

    public static Builder builder() {
        return new Builder();
    }

    private OidcServiceSettings(Builder builder) {
        this.issuerIdentifier = builder.issuerIdentifier;
        this.clientId = builder.clientId;
        this.clientSecret = builder.clientSecret;
        this.additionalScopes = builder.additionalScopes;
        this.logoutUrl = builder.logoutUrl;
        this.postLogoutRedirectUrl = builder.postLogoutRedirectUrl;
        this.userNameClaim = builder.userNameClaim;
        this.userRolesClaim = builder.userRolesClaim;
        this.userRolesClaimStringDelimiter = builder.userRolesClaimStringDelimiter;
        this.extraParameters = builder.extraParameters;
        this.providerDocumentUrl = builder.providerDocumentUrl;
    }

    public Optional<String> getIssuerIdentifier() {
        return Optional.ofNullable(issuerIdentifier);
    }

    public Optional<MaybeSecret> getClientId() {
        return Optional.ofNullable(clientId);
    }

    public Optional<Secret> getClientSecret() {
        return Optional.ofNullable(clientSecret);
    }

    /**
     * Returns Optional.empty() only when additionalScopes(null) was called on the builder. An
     * untouched builder yields a present empty set, so callers must handle both cases.
     */
    public Optional<Set<String>> getAdditionalScopes() {
        return Optional.ofNullable(additionalScopes);
    }

    public Optional<String> getLogoutUrl() {
        return Optional.ofNullable(logoutUrl);
    }

    public Optional<String> getPostLogoutRedirectUrl() {
        return Optional.ofNullable(postLogoutRedirectUrl);
    }

    public Optional<String> getUserNameClaim() {
        return Optional.ofNullable(userNameClaim);
    }

    public Optional<String> getUserRolesClaim() {
        return Optional.ofNullable(userRolesClaim);
    }

    public Optional<String> getUserRolesClaimStringDelimiter() {
        return Optional.ofNullable(userRolesClaimStringDelimiter);
    }

    public Optional<String> getExtraParameters() {
        return Optional.ofNullable(extraParameters);
    }

    public Optional<String> getProviderDocumentUrl() {
        return Optional.ofNullable(providerDocumentUrl);
    }

    /**
     * Requires the exact same class. additionalScopes is compared with Objects.equals, so two sets
     * with the same elements match even if they are different Set implementations.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OidcServiceSettings that = (OidcServiceSettings) o;
        return Objects.equals(issuerIdentifier, that.issuerIdentifier) &&
            Objects.equals(clientId, that.clientId) &&
            Objects.equals(clientSecret, that.clientSecret) &&
            Objects.equals(additionalScopes, that.additionalScopes) &&
            Objects.equals(logoutUrl, that.logoutUrl) &&
            Objects.equals(postLogoutRedirectUrl, that.postLogoutRedirectUrl) &&
            Objects.equals(userNameClaim, that.userNameClaim) &&
            Objects.equals(userRolesClaim, that.userRolesClaim) &&
            Objects.equals(userRolesClaimStringDelimiter, that.userRolesClaimStringDelimiter) &&
            Objects.equals(extraParameters, that.extraParameters) &&
            Objects.equals(providerDocumentUrl, that.providerDocumentUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(issuerIdentifier, clientId, clientSecret, additionalScopes, logoutUrl, postLogoutRedirectUrl, userNameClaim, userRolesClaim, userRolesClaimStringDelimiter, extraParameters, providerDocumentUrl);
    }

    /**
     * Prints every field. Each value is wrapped in single quotes except additionalScopes, which
     * prints in the set's own format. Null values appear as 'null', for example logoutUrl='null'.
     * clientId and clientSecret are printed through their own toString.
     */
    @Override
    public String toString() {
        return "OidcServiceSettings{" +
            "issuerIdentifier='" + issuerIdentifier + '\'' +
            ", clientId='" + clientId + '\'' +
            ", clientSecret='" + clientSecret + '\'' +
            ", additionalScopes=" + additionalScopes +
            ", logoutUrl='" + logoutUrl + '\'' +
            ", postLogoutRedirectUrl='" + postLogoutRedirectUrl + '\'' +
            ", userNameClaim='" + userNameClaim + '\'' +
            ", userRolesClaim='" + userRolesClaim + '\'' +
            ", userRolesClaimStringDelimiter='" + userRolesClaimStringDelimiter + '\'' +
            ", extraParameters='" + extraParameters + '\'' +
            ", providerDocumentUrl='" + providerDocumentUrl + '\'' +
            '}';
    }

    /**
     * Follows the same setter rules as the LDAP builder: each call overwrites the value, null
     * clears it, and the same builder is returned for chaining.
     */
    public static final class Builder {
        @Nullable
        private String issuerIdentifier;
        @Nullable
        private MaybeSecret clientId;
        @Nullable
        private Secret clientSecret;
        @Nullable
        private String userRolesClaim;
        @Nullable
        private String userRolesClaimStringDelimiter;
        @Nullable
        private String logoutUrl;
        @Nullable
        private String postLogoutRedirectUrl;
        @Nullable
        private String userNameClaim;
        /**
         * Starts as Collections.emptySet(), an immutable set. Code that tries to add to the set
         * returned by a default build gets an UnsupportedOperationException.
         */
        @Nullable
        private Set<String> additionalScopes = Collections.emptySet();
        @Nullable
        private String extraParameters;
        @Nullable
        private String providerDocumentUrl;

        public Builder issuerIdentifier(@Nullable String issuerIdentifier) {
            this.issuerIdentifier = issuerIdentifier;
            return this;
        }

        public Builder clientId(@Nullable MaybeSecret clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder clientSecret(@Nullable Secret clientSecret) {
            this.clientSecret = clientSecret;
            return this;
        }

        /**
         * Null replaces the empty default and makes getAdditionalScopes return Optional.empty(). A
         * non-null set is stored as it is, not copied.
         */
        public Builder additionalScopes(@Nullable Set<String> additionalScopes) {
            this.additionalScopes = additionalScopes;
            return this;
        }

        public Builder userRolesClaim(@Nullable String userRolesClaim) {
            this.userRolesClaim = userRolesClaim;
            return this;
        }

        /**
         * The parameter is named stringDelimiter but it fills userRolesClaimStringDelimiter.
         */
        public Builder userRolesClaimStringDelimiter(@Nullable String stringDelimiter) {
            this.userRolesClaimStringDelimiter = stringDelimiter;
            return this;
        }

        public Builder logoutUrl(@Nullable String logoutUrl) {
            this.logoutUrl = logoutUrl;
            return this;
        }

        public Builder postLogoutRedirectUrl(@Nullable String postLogoutRedirectUrl) {
            this.postLogoutRedirectUrl = postLogoutRedirectUrl;
            return this;
        }

        public Builder userNameClaim(@Nullable String userNameClaim) {
            this.userNameClaim = userNameClaim;
            return this;
        }

        public Builder extraParameters(@Nullable String extraParameters) {
            this.extraParameters = extraParameters;
            return this;
        }

        public Builder providerDocumentUrl(@Nullable String providerDocumentUrl) {
            this.providerDocumentUrl = providerDocumentUrl;
            return this;
        }

        /**
         * Performs no validation. Instances built one after another from the same builder share
         * its additionalScopes set.
         */
        public OidcServiceSettings build() {
            return new OidcServiceSettings(this);
        }
    }
}
