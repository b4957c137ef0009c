/*
 * Immutable holder for the SAML connection settings of one identity provider, filled through the
 * nested Builder. Builder setters record values without validation; build passes the builder to
 * the constructor, which copies every field once, so a built instance is unaffected by later
 * builder calls. Every optional value is nullable internally and returned as an Optional, while
 * the two booleans default to false when never set. equals and hashCode cover all 18 fields, so a
 * new field must be added to the builder, the constructor, a getter, equals and hashCode together.
 */
package com.drarara.platform.idm.core.config.idp;

import com.drarara.platform.secrets.MaybeSecret;
import com.drarara.platform.secrets.Secret;

import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nullable;

public class SamlServiceSettings implements IdPServiceSettings {

    /**
     * Every optional value is empty and both flags are false, since a fresh Builder sets nothing.
     */
    public static SamlServiceSettings emptySettings() {
        return SamlServiceSettings.builder().build();
    }

    /**
     * Each call returns a fresh Builder, so two callers of this method never share one.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Public keys are typed MaybeSecret and private keys are typed Secret; all of them compare
     * through their own equals.
     */
    @Nullable
    private final MaybeSecret authnRequestSignaturePublicKey;
    @Nullable
    private final Secret authnRequestSignaturePrivateKey;
    @Nullable
    private final String authnRequestSignatureAlgoType;
    /**
     * Primitive flag: false unless the builder set it, and unlike the nullable fields it has no
     * separate unset state.
     */
    private final boolean authnRequestSignatureEnabled;
    @Nullable
    private final MaybeSecret assertionEncryptionPublicKey;
    @Nullable
    private final Secret assertionDecryptionPrivateKey;
    /**
     * The entity id, SSO endpoint and logout URL are free-form strings; nothing here checks them
     * for emptiness or format.
     */
    @Nullable
    private final String idpEntityId;
    @Nullable
    private final String webSsoEndpoint;
    @Nullable
    private final MaybeSecret responseSignaturePublicKey;
    @Nullable
    private final String logoutUrl;
    @Nullable
    private final String idpMetadataUrl;
    /**
     * This flag and idpMetadataUrl are independent fields; nothing here requires a URL when the
     * flag is true.
     */
    private final boolean connectUsingIdpMetadataEnabled;
    /**
     * The roles attribute name and delimiter are stored independently, so either may be set
     * without the other.
     */
    @Nullable
    private final String userRolesAttributeName;
    @Nullable
    private final String userRolesStringDelimiter;
    @Nullable
    private final String nameIDFormatType;
    @Nullable
    private final SamlProtocolBindingType protocolBindingType;
    @Nullable
    private final String authnContextClassRefType;
    /**
     * Boxed Long so that null means unset, distinct from an explicit zero; this class fixes no
     * unit for it.
     */
    @Nullable
    private final Long maxClockSkew;

    /**
     * Copies the builder's current field values; the Secret and MaybeSecret objects are
     * referenced, not copied. The constructor is public, so code holding a Builder can call it
     * directly instead of build.
     */
    public SamlServiceSettings(Builder builder) {
        this.assertionDecryptionPrivateKey = builder.assertionDecryptionPrivateKey;
        this.assertionEncryptionPublicKey = builder.assertionEncryptionPublicKey;
        this.authnContextClassRefType = builder.authnContextClassRefType;
        this.authnRequestSignatureEnabled = builder.authnRequestSignatureEnabled;
        this.authnRequestSignaturePrivateKey = builder.authnRequestSignaturePrivateKey;
        this.authnRequestSignaturePublicKey = builder.authnRequestSignaturePublicKey;
        this.connectUsingIdpMetadataEnabled = builder.connectUsingIdpMetadataEnabled;
        this.idpEntityId = builder.idpEntityId;
        this.idpMetadataUrl = builder.idpMetadataUrl;
        this.logoutUrl = builder.logoutUrl;
        this.maxClockSkew = builder.maxClockSkew;
        this.nameIDFormatType = builder.nameIDFormatType;
        this.protocolBindingType = builder.protocolBindingType;
        this.authnRequestSignatureAlgoType = builder.authnRequestSignatureAlgoType;
        this.responseSignaturePublicKey = builder.responseSignaturePublicKey;
        this.userRolesAttributeName = builder.userRolesAttributeName;
        this.userRolesStringDelimiter = builder.userRolesStringDelimiter;
        this.webSsoEndpoint = builder.webSsoEndpoint;
    }

    /**
     * Each getter wraps its nullable field with Optional.ofNullable, so an unset value comes back
     * as Optional.empty and never as null.
     */
    public Optional<MaybeSecret> getAuthnRequestSignaturePublicKey() {
        return Optional.ofNullable(authnRequestSignaturePublicKey);
    }

    public Optional<Secret> getAuthnRequestSignaturePrivateKey() {
        return Optional.ofNullable(authnRequestSignaturePrivateKey);
    }

    /**
     * The algorithm type is a free string, not an enum, so any value passes through unchanged.
     */
    public Optional<String> getAuthnRequestSignatureAlgoType() {
        return Optional.ofNullable(authnRequestSignatureAlgoType);
    }

    public Optional<MaybeSecret> getAssertionEncryptionPublicKey() {
        return Optional.ofNullable(assertionEncryptionPublicKey);
    }

    public Optional<Secret> getAssertionDecryptionPrivateKey() {
        return Optional.ofNullable(assertionDecryptionPrivateKey);
    }

    public Optional<String> getIdpEntityId() {
        return Optional.ofNullable(idpEntityId);
    }

    public Optional<String> getWebSsoEndpoint() {
        return Optional.ofNullable(webSsoEndpoint);
    }

    public Optional<MaybeSecret> getResponseSignaturePublicKey() {
        return Optional.ofNullable(responseSignaturePublicKey);
    }

    public Optional<String> getLogoutUrl() {
        return Optional.ofNullable(logoutUrl);
    }

    public Optional<String> getIdpMetadataUrl() {
        return Optional.ofNullable(idpMetadataUrl);
    }

    public Optional<String> getUserRolesAttributeName() {
        return Optional.ofNullable(userRolesAttributeName);
    }

    public Optional<String> getUserRolesStringDelimiter() {
        return Optional.ofNullable(userRolesStringDelimiter);
    }

    public Optional<String> getNameIDFormatType() {
        return Optional.ofNullable(nameIDFormatType);
    }

    /**
     * The only getter that returns an enum: POST, REDIRECT or empty.
     */
    public Optional<SamlProtocolBindingType> getProtocolBindingType() {
        return Optional.ofNullable(protocolBindingType);
    }

    public Optional<String> getAuthnContextClassRefType() {
        return Optional.ofNullable(authnContextClassRefType);
    }

    /**
     * Empty when unset; a present zero is returned as is.
     */
    public Optional<Long> getMaxClockSkew() {
        return Optional.ofNullable(maxClockSkew);
    }

    /**
     * Plain primitive getter with no Optional, because the flag always has a value.
     */
    public boolean isConnectUsingIdpMetadataEnabled() {
        return connectUsingIdpMetadataEnabled;
    }

    public boolean isAuthnRequestSignatureEnabled() {
        return authnRequestSignatureEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SamlServiceSettings that = (SamlServiceSettings) o;
        // Compares all 18 fields. Objects.equals treats two nulls as equal, and the enum binding
        // is compared by identity, which also holds when both are null.
        return connectUsingIdpMetadataEnabled == that.connectUsingIdpMetadataEnabled
                && authnRequestSignatureEnabled == that.authnRequestSignatureEnabled
                && Objects.equals(authnRequestSignaturePublicKey, that.authnRequestSignaturePublicKey)
                && Objects.equals(authnRequestSignaturePrivateKey, that.authnRequestSignaturePrivateKey)
                && Objects.equals(authnRequestSignatureAlgoType, that.authnRequestSignatureAlgoType)
                && Objects.equals(assertionEncryptionPublicKey, that.assertionEncryptionPublicKey)
                && Objects.equals(assertionDecryptionPrivateKey, that.assertionDecryptionPrivateKey)
                && Objects.equals(idpEntityId, that.idpEntityId)
                && Objects.equals(webSsoEndpoint, that.webSsoEndpoint)
                && Objects.equals(responseSignaturePublicKey, that.responseSignaturePublicKey)
                && Objects.equals(logoutUrl, that.logoutUrl)
                && Objects.equals(idpMetadataUrl, that.idpMetadataUrl)
                && Objects.equals(userRolesAttributeName, that.userRolesAttributeName)
                && Objects.equals(userRolesStringDelimiter, that.userRolesStringDelimiter)
                && Objects.equals(nameIDFormatType, that.nameIDFormatType)
                && protocolBindingType == that.protocolBindingType
                && Objects.equals(authnContextClassRefType, that.authnContextClassRefType)
                && Objects.equals(maxClockSkew, that.maxClockSkew);
    }

    @Override
    public int hashCode() {
        // Hashes the same 18 fields that equals compares, in a different order, so equal instances
        // hash alike.
        return Objects.hash(authnRequestSignaturePublicKey, authnRequestSignaturePrivateKey,
                authnRequestSignatureAlgoType, assertionEncryptionPublicKey, assertionDecryptionPrivateKey, idpEntityId,
                webSsoEndpoint, responseSignaturePublicKey, logoutUrl, idpMetadataUrl,
                userRolesAttributeName, userRolesStringDelimiter, nameIDFormatType,
                protocolBindingType, authnContextClassRefType, maxClockSkew, connectUsingIdpMetadataEnabled,
                authnRequestSignatureEnabled);
    }

    /**
     * Mutable builder with no synchronization; every setter overwrites the previous value, returns
     * this for chaining and accepts null to clear a nullable field.
     */
    public static class Builder {

        @Nullable
        private MaybeSecret authnRequestSignaturePublicKey;
        @Nullable
        private Secret authnRequestSignaturePrivateKey;
        @Nullable
        private String authnRequestSignatureAlgoType;
        @Nullable
        private MaybeSecret assertionEncryptionPublicKey;
        @Nullable
        private Secret assertionDecryptionPrivateKey;
        @Nullable
        private String idpEntityId;
        @Nullable
        private String webSsoEndpoint;
        @Nullable
        private MaybeSecret responseSignaturePublicKey;
        @Nullable
        private String logoutUrl;
        @Nullable
        private String idpMetadataUrl;
        @Nullable
        private String userRolesAttributeName;
        @Nullable
        private String userRolesStringDelimiter;
        @Nullable
        private String nameIDFormatType;
        @Nullable
        private SamlProtocolBindingType protocolBindingType;
        @Nullable
        private String authnContextClassRefType;
        @Nullable
        private Long maxClockSkew;
        /**
         * Both flags start false, as Java primitive fields do.
         */
        private boolean authnRequestSignatureEnabled;
        private boolean connectUsingIdpMetadataEnabled;

        /**
         * Stores the key as given, without checking that it pairs with the private key or that
         * signing is enabled.
         */
        public Builder authnRequestSignaturePublicKey(@Nullable MaybeSecret authnRequestSigningPublicKey) {
            this.authnRequestSignaturePublicKey = authnRequestSigningPublicKey;
            return this;
        }

        public Builder authnRequestSignaturePrivateKey(@Nullable Secret authnRequestSigningPrivateKey) {
            this.authnRequestSignaturePrivateKey = authnRequestSigningPrivateKey;
            return this;
        }

        /**
         * Independent of the key setters, so enabling signing without any keys is accepted here.
         */
        public Builder authnRequestSignatureEnabled(boolean authnRequestSignatureEnabled) {
            this.authnRequestSignatureEnabled = authnRequestSignatureEnabled;
            return this;
        }

        public Builder authnRequestSignatureAlgoType(@Nullable String authnRequestSignatureAlgoType) {
            this.authnRequestSignatureAlgoType = authnRequestSignatureAlgoType;
            return this;
        }

        /**
         * The encryption public key and decryption private key setters are independent; neither
         * requires the other.
         */
        public Builder assertionEncryptionPublicKey(@Nullable MaybeSecret assertionEncryptionPublicKey) {
            this.assertionEncryptionPublicKey = assertionEncryptionPublicKey;
            return this;
        }

        public Builder assertionDecryptionPrivateKey(@Nullable Secret assertionDecryptionPrivateKey) {
            this.assertionDecryptionPrivateKey = assertionDecryptionPrivateKey;
            return this;
        }

        /**
         * String setters store values verbatim; no trimming or normalisation happens here.
         */
        public Builder idpEntityId(@Nullable String idpEntityId) {
            this.idpEntityId = idpEntityId;
            return this;
        }

        public Builder webSsoEndpoint(@Nullable String webSsoEndpoint) {
            this.webSsoEndpoint = webSsoEndpoint;
            return this;
        }

        public Builder responseSignaturePublicKey(@Nullable MaybeSecret responseSignaturePublicKey) {
            this.responseSignaturePublicKey = responseSignaturePublicKey;
            return this;
        }

        public Builder logoutUrl(@Nullable String logoutUrl) {
            this.logoutUrl = logoutUrl;
            return this;
        }

        /**
         * Stored as a plain string; no URL syntax check happens here.
         */
        public Builder idpMetadataUrl(@Nullable String idpMetadataUrl) {
            this.idpMetadataUrl = idpMetadataUrl;
            return this;
        }

        /**
         * Sets only the flag; idpMetadataUrl is neither required nor checked.
         */
        public Builder connectUsingIdpMetadataEnabled(boolean connectUsingIdpMetadataEnabled) {
            this.connectUsingIdpMetadataEnabled = connectUsingIdpMetadataEnabled;
            return this;
        }

        public Builder userRolesAttributeName(@Nullable String userRolesAttributeName) {
            this.userRolesAttributeName = userRolesAttributeName;
            return this;
        }

        public Builder userRolesStringDelimiter(@Nullable String userRolesStringDelimiter) {
            this.userRolesStringDelimiter = userRolesStringDelimiter;
            return this;
        }

        public Builder nameIDFormatType(@Nullable String nameIDFormatType) {
            this.nameIDFormatType = nameIDFormatType;
            return this;
        }

        /**
         * Null clears the binding, and getProtocolBindingType then reports it as empty.
         */
        public Builder protocolBindingType(@Nullable SamlProtocolBindingType protocolBindingType) {
            this.protocolBindingType = protocolBindingType;
            return this;
        }

        public Builder authnContextClassRefType(@Nullable String authnContextClassRefType) {
            this.authnContextClassRefType = authnContextClassRefType;
            return this;
        }

        /**
         * Accepts any Long, including negative values or null; nothing is range-checked.
         */
        public Builder maxClockSkew(@Nullable Long maxClockSkew) {
            this.maxClockSkew = maxClockSkew;
            return this;
        }

        /**
         * May be called repeatedly; each call yields a separate instance holding the builder's
         * values at that moment.
         */
        public SamlServiceSettings build() {
            return new SamlServiceSettings(this);
        }
    }
}
