/*
 * Holds the settings for a manually configured SAML identity provider as a value with fifteen
 * final fields, set once by the private constructor and read back through accessor overrides.
 * Instances are made through the nested Builder. Its setters throw at once on null for the seven
 * required properties and accept null for the eight optional ones. build() then checks that every
 * required property was set and passes all fifteen values to the constructor. equals, hashCode and
 * toString each cover all fifteen fields in the same declaration order, so two instances built
 * from equal inputs compare equal and hash alike.
 */
package com.drarara.platform.idm.service.login.data;

import com.drarara.platform.idm.core.config.idp.SamlProtocolBindingType;
import com.drarara.platform.secrets.MaybeSecret;

import java.util.Collection;

import javax.annotation.Nullable;

/**
 * Extends the abstract SamlIdPManualSetupBasedSettingsData and supplies its storage and value
 * semantics. The only way in is the private constructor, which is reached only from
 * Builder.build() below.
 */
final class AutoValue_SamlIdPManualSetupBasedSettingsData extends SamlIdPManualSetupBasedSettingsData {

    /**
     * Never null in a built instance, because both the builder setter and build() reject null. The
     * collection is kept as the same reference the builder received; no copy is made here.
     */
    private final Collection<IdPUserProfilePropertyData> userProfileProperties;

    private final LoginButtonData loginButtonData;

    /**
     * One of the eight optional fields; null means the property was not set, and equals and
     * hashCode treat null as a distinct, comparable value.
     */
    private final @Nullable SamlAuthnRequestSignatureData authnRequestSigningData;

    private final @Nullable SamlAssertionEncryptionData assertionEncryptionData;

    private final String assertionConsumerServiceUrl;

    private final String serviceProviderEntityId;

    private final @Nullable SamlUserRolesAttributeData userRolesAttributeData;

    private final SamlProtocolBindingType protocolBindingType;

    private final @Nullable String nameIDFormatType;

    private final @Nullable String authnContextClassRefType;

    /**
     * Boxed so that null can stand for "not set"; no unit or range is enforced here, so any Long,
     * including negative values, is accepted.
     */
    private final @Nullable Long maxClockSkew;

    private final String idpEntityId;

    private final String webSsoEndpoint;

    /**
     * Stored and returned as given; what toString prints for it depends entirely on MaybeSecret's
     * own toString.
     */
    private final @Nullable MaybeSecret responseSignaturePublicKey;

    private final @Nullable String logoutUrl;

    /**
     * Does no null checks of its own; it relies on build() having verified the seven required
     * arguments. Parameters are positional and several adjacent ones are Strings, so reordering
     * them here without matching the call in build() still compiles but silently swaps values.
     */
    private AutoValue_SamlIdPManualSetupBasedSettingsData(
            Collection<IdPUserProfilePropertyData> userProfileProperties,
            LoginButtonData loginButtonData,
            @Nullable SamlAuthnRequestSignatureData authnRequestSigningData,
            @Nullable SamlAssertionEncryptionData assertionEncryptionData,
            String assertionConsumerServiceUrl,
            String serviceProviderEntityId,
            @Nullable SamlUserRolesAttributeData userRolesAttributeData,
            SamlProtocolBindingType protocolBindingType,
            @Nullable String nameIDFormatType,
            @Nullable String authnContextClassRefType,
            @Nullable Long maxClockSkew,
            String idpEntityId,
            String webSsoEndpoint,
            @Nullable MaybeSecret responseSignaturePublicKey,
            @Nullable String logoutUrl) {
        this.userProfileProperties = userProfileProperties;
        this.loginButtonData = loginButtonData;
        this.authnRequestSigningData = authnRequestSigningData;
        this.assertionEncryptionData = assertionEncryptionData;
        this.assertionConsumerServiceUrl = assertionConsumerServiceUrl;
        this.serviceProviderEntityId = serviceProviderEntityId;
        this.userRolesAttributeData = userRolesAttributeData;
        this.protocolBindingType = protocolBindingType;
        this.nameIDFormatType = nameIDFormatType;
        this.authnContextClassRefType = authnContextClassRefType;
        this.maxClockSkew = maxClockSkew;
        this.idpEntityId = idpEntityId;
        this.webSsoEndpoint = webSsoEndpoint;
        this.responseSignaturePublicKey = responseSignaturePublicKey;
        this.logoutUrl = logoutUrl;
    }

    /**
     * Returns the stored collection reference itself, so changes made through it are visible to
     * every holder of this instance and would alter later equals and hashCode results.
     */
    @Override
    public Collection<IdPUserProfilePropertyData> userProfileProperties() {
        return userProfileProperties;
    }

    @Override
    public LoginButtonData loginButtonData() {
        return loginButtonData;
    }

    /**
     * May return null; callers must handle the unset case, unlike the required accessors, which
     * never return null on an instance from build().
     */
    @Override
    public @Nullable SamlAuthnRequestSignatureData authnRequestSigningData() {
        return authnRequestSigningData;
    }

    @Override
    public @Nullable SamlAssertionEncryptionData assertionEncryptionData() {
        return assertionEncryptionData;
    }

    @Override
    public String assertionConsumerServiceUrl() {
        return assertionConsumerServiceUrl;
    }

    @Override
    public String serviceProviderEntityId() {
        return serviceProviderEntityId;
    }

    @Override
    public @Nullable SamlUserRolesAttributeData userRolesAttributeData() {
        return userRolesAttributeData;
    }

    @Override
    public SamlProtocolBindingType protocolBindingType() {
        return protocolBindingType;
    }

    @Override
    public @Nullable String nameIDFormatType() {
        return nameIDFormatType;
    }

    @Override
    public @Nullable String authnContextClassRefType() {
        return authnContextClassRefType;
    }

    /**
     * Returns null when no value was given to the builder, not zero; callers that need a default
     * must apply it themselves.
     */
    @Override
    public @Nullable Long maxClockSkew() {
        return maxClockSkew;
    }

    @Override
    public String idpEntityId() {
        return idpEntityId;
    }

    @Override
    public String webSsoEndpoint() {
        return webSsoEndpoint;
    }

    @Override
    public @Nullable MaybeSecret responseSignaturePublicKey() {
        return responseSignaturePublicKey;
    }

    @Override
    public @Nullable String logoutUrl() {
        return logoutUrl;
    }

    /**
     * Lists every field as name=value in declaration order, printing null fields as "null". The
     * key and other nested objects appear through their own toString methods.
     */
    @Override
    public String toString() {
        return "SamlIdPManualSetupBasedSettingsData{"
                + "userProfileProperties=" + userProfileProperties + ", "
                + "loginButtonData=" + loginButtonData + ", "
                + "authnRequestSigningData=" + authnRequestSigningData + ", "
                + "assertionEncryptionData=" + assertionEncryptionData + ", "
                + "assertionConsumerServiceUrl=" + assertionConsumerServiceUrl + ", "
                + "serviceProviderEntityId=" + serviceProviderEntityId + ", "
                + "userRolesAttributeData=" + userRolesAttributeData + ", "
                + "protocolBindingType=" + protocolBindingType + ", "
                + "nameIDFormatType=" + nameIDFormatType + ", "
                + "authnContextClassRefType=" + authnContextClassRefType + ", "
                + "maxClockSkew=" + maxClockSkew + ", "
                + "idpEntityId=" + idpEntityId + ", "
                + "webSsoEndpoint=" + webSsoEndpoint + ", "
                + "responseSignaturePublicKey=" + responseSignaturePublicKey + ", "
                + "logoutUrl=" + logoutUrl
                + "}";
    }

    /**
     * Accepts any SamlIdPManualSetupBasedSettingsData, not just this class, and reads the other
     * side only through its accessors, so an instance of another subclass with the same values
     * compares equal.
     */
    @Override
    public boolean equals(Object o) {
        // Identity shortcut: the same object is equal to itself without comparing fifteen fields.
        if (o == this) {
            return true;
        }
        // The pattern variable both tests the type and gives typed access to the other object;
        // anything else, including null, falls through to false.
        if (o instanceof SamlIdPManualSetupBasedSettingsData that) {
            // Required fields are compared with a plain equals call because they are never null on
            // this side. Optional ones use the ternary so that two nulls count as equal and a null
            // never has equals called on it. The && chain stops at the first difference.
            return this.userProfileProperties.equals(that.userProfileProperties())
                    && this.loginButtonData.equals(that.loginButtonData())
                    && (this.authnRequestSigningData == null ? that.authnRequestSigningData() == null : this.authnRequestSigningData.equals(that.authnRequestSigningData()))
                    && (this.assertionEncryptionData == null ? that.assertionEncryptionData() == null : this.assertionEncryptionData.equals(that.assertionEncryptionData()))
                    && this.assertionConsumerServiceUrl.equals(that.assertionConsumerServiceUrl())
                    && this.serviceProviderEntityId.equals(that.serviceProviderEntityId())
                    && (this.userRolesAttributeData == null ? that.userRolesAttributeData() == null : this.userRolesAttributeData.equals(that.userRolesAttributeData()))
                    && this.protocolBindingType.equals(that.protocolBindingType())
                    && (this.nameIDFormatType == null ? that.nameIDFormatType() == null : this.nameIDFormatType.equals(that.nameIDFormatType()))
                    && (this.authnContextClassRefType == null ? that.authnContextClassRefType() == null : this.authnContextClassRefType.equals(that.authnContextClassRefType()))
                    && (this.maxClockSkew == null ? that.maxClockSkew() == null : this.maxClockSkew.equals(that.maxClockSkew()))
                    && this.idpEntityId.equals(that.idpEntityId())
                    && this.webSsoEndpoint.equals(that.webSsoEndpoint())
                    && (this.responseSignaturePublicKey == null ? that.responseSignaturePublicKey() == null : this.responseSignaturePublicKey.equals(that.responseSignaturePublicKey()))
                    && (this.logoutUrl == null ? that.logoutUrl() == null : this.logoutUrl.equals(that.logoutUrl()));
        }
        // Reached for null and for objects of any other type.
        return false;
    }

    /**
     * Uses the same fields as equals, so equal instances always produce equal hashes.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and then XORs in one field's hash, so
        // field order matters. Int overflow simply wraps. Starting from 1, the first multiply
        // gives 1000003. If the first field hashed to 0, the second multiply would give
        // 1000006000009, which wraps to -721379959.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.userProfileProperties.hashCode();
        h$ *= 1000003;
        h$ ^= this.loginButtonData.hashCode();
        h$ *= 1000003;
        // A null optional field contributes 0, so that step reduces to the multiply alone.
        h$ ^= (authnRequestSigningData == null) ? 0 : this.authnRequestSigningData.hashCode();
        h$ *= 1000003;
        h$ ^= (assertionEncryptionData == null) ? 0 : this.assertionEncryptionData.hashCode();
        h$ *= 1000003;
        h$ ^= this.assertionConsumerServiceUrl.hashCode();
        h$ *= 1000003;
        h$ ^= this.serviceProviderEntityId.hashCode();
        h$ *= 1000003;
        h$ ^= (userRolesAttributeData == null) ? 0 : this.userRolesAttributeData.hashCode();
        h$ *= 1000003;
        h$ ^= this.protocolBindingType.hashCode();
        h$ *= 1000003;
        h$ ^= (nameIDFormatType == null) ? 0 : this.nameIDFormatType.hashCode();
        h$ *= 1000003;
        h$ ^= (authnContextClassRefType == null) ? 0 : this.authnContextClassRefType.hashCode();
        h$ *= 1000003;
        h$ ^= (maxClockSkew == null) ? 0 : this.maxClockSkew.hashCode();
        h$ *= 1000003;
        h$ ^= this.idpEntityId.hashCode();
        h$ *= 1000003;
        h$ ^= this.webSsoEndpoint.hashCode();
        h$ *= 1000003;
        h$ ^= (responseSignaturePublicKey == null) ? 0 : this.responseSignaturePublicKey.hashCode();
        h$ *= 1000003;
        h$ ^= (logoutUrl == null) ? 0 : this.logoutUrl.hashCode();
        return h$;
    }

    /**
     * A mutable accumulator whose fields all start null. Setters may be called in any order and
     * more than once, with the last call winning. build() can be called repeatedly; each call
     * makes a new instance sharing the same field references.
     */
    static final class Builder extends SamlIdPManualSetupBasedSettingsData.Builder {
        private Collection<IdPUserProfilePropertyData> userProfileProperties;
        private LoginButtonData loginButtonData;
        private @Nullable SamlAuthnRequestSignatureData authnRequestSigningData;
        private @Nullable SamlAssertionEncryptionData assertionEncryptionData;
        private String assertionConsumerServiceUrl;
        private String serviceProviderEntityId;
        private @Nullable SamlUserRolesAttributeData userRolesAttributeData;
        private SamlProtocolBindingType protocolBindingType;
        private @Nullable String nameIDFormatType;
        private @Nullable String authnContextClassRefType;
        private @Nullable Long maxClockSkew;
        private String idpEntityId;
        private String webSsoEndpoint;
        private @Nullable MaybeSecret responseSignaturePublicKey;
        private @Nullable String logoutUrl;
        /**
         * Throws at the call site rather than deferring to build(), so the stack trace points at
         * the caller that passed null. The message names the property.
         */
        @Override
        public SamlIdPManualSetupBasedSettingsData.Builder userProfileProperties(Collection<IdPUserProfilePropertyData> userProfileProperties) {
            if (userProfileProperties == null) {
                throw new NullPointerException("Null userProfileProperties");
            }
            this.userProfileProperties = userProfileProperties;
            return this;
        }
        @Override
        public SamlIdPManualSetupBasedSettingsData.Builder loginButtonData(LoginButtonData loginButtonData) {
            if (loginButtonData == null) {
                throw new NullPointerException("Null loginButtonData");
            }
            this.loginButtonData = loginButtonData;
            return this;
        }
        /**
         * Accepts null, which also clears any value set earlier on this builder.
         */
        @Override
        public SamlIdPManualSetupBasedSettingsData.Builder authnRequestSigningData(@Nullable SamlAuthnRequestSignatureData authnRequestSigningData) {
            this.authnRequestSigningData = authnRequestSigningData;
            return this;
        }
        @Override
        public SamlIdPManualSetupBasedSettingsData.Builder assertionEncryptionData(@Nullable SamlAssertionEncryptionData assertionEncryptionData) {
            this.assertionEncryptionData = assertionEncryptionData;
            return this;
        }
        /**
         * Required: a null here fails immediately, and never calling this setter makes build()
         * fail.
         */
        @Override
        public SamlIdPManualSetupBasedSettingsData.Builder assertionConsumerServiceUrl(String assertionConsumerServiceUrl) {
            if (assertionConsumerServiceUrl == null) {
                throw new NullPointerException("Null assertionConsumerServiceUrl");
            }
            this.assertionConsumerServiceUrl = assertionConsumerServiceUrl;
            return this;
        }
        @Override
        public SamlIdPManualSetupBasedSettingsData.Builder serviceProviderEntityId(String serviceProviderEntityId) {
            if (serviceProviderEntityId == null) {
                throw new NullPointerException("Null serviceProviderEntityId");
            }
            this.serviceProviderEntityId = serviceProviderEntityId;
            return this;
        }
        @Override
        public SamlIdPManualSetupBasedSettingsData.Builder userRolesAttributeData(@Nullable SamlUserRolesAttributeData userRolesAttributeData) {
            this.userRolesAttributeData = userRolesAttributeData;
            return this;
        }
        @Override
        public SamlIdPManualSetupBasedSettingsData.Builder protocolBindingType(SamlProtocolBindingType protocolBindingType) {
            if (protocolBindingType == null) {
                throw new NullPointerException("Null protocolBindingType");
            }
            this.protocolBindingType = protocolBindingType;
            return this;
        }
        @Override
        public SamlIdPManualSetupBasedSettingsData.Builder nameIDFormatType(@Nullable String nameIDFormatType) {
            this.nameIDFormatType = nameIDFormatType;
            return this;
        }
        @Override
        public SamlIdPManualSetupBasedSettingsData.Builder authnContextClassRefType(@Nullable String authnContextClassRefType) {
            this.authnContextClassRefType = authnContextClassRefType;
            return this;
        }
        /**
         * Null is stored as is and reaches the built instance as null.
         */
        @Override
        public SamlIdPManualSetupBasedSettingsData.Builder maxClockSkew(@Nullable Long maxClockSkew) {
            this.maxClockSkew = maxClockSkew;
            return this;
        }
        @Override
        public SamlIdPManualSetupBasedSettingsData.Builder idpEntityId(String idpEntityId) {
            if (idpEntityId == null) {
                throw new NullPointerException("Null idpEntityId");
            }
            this.idpEntityId = idpEntityId;
            return this;
        }
        @Override
        public SamlIdPManualSetupBasedSettingsData.Builder webSsoEndpoint(String webSsoEndpoint) {
            if (webSsoEndpoint == null) {
                throw new NullPointerException("Null webSsoEndpoint");
            }
            this.webSsoEndpoint = webSsoEndpoint;
            return this;
        }
        @Override
        public SamlIdPManualSetupBasedSettingsData.Builder responseSignaturePublicKey(@Nullable MaybeSecret responseSignaturePublicKey) {
            this.responseSignaturePublicKey = responseSignaturePublicKey;
            return this;
        }
        @Override
        public SamlIdPManualSetupBasedSettingsData.Builder logoutUrl(@Nullable String logoutUrl) {
            this.logoutUrl = logoutUrl;
            return this;
        }
        /**
         * Because the required setters already reject null, a required field can only be null here
         * if its setter was never called.
         */
        @Override
        public SamlIdPManualSetupBasedSettingsData build() {
            // The combined check keeps the common success path to one test. The detailed per-field
            // checks below run only when something is missing.
            if (this.userProfileProperties == null
                    || this.loginButtonData == null
                    || this.assertionConsumerServiceUrl == null
                    || this.serviceProviderEntityId == null
                    || this.protocolBindingType == null
                    || this.idpEntityId == null
                    || this.webSsoEndpoint == null) {
                // Every missing property is gathered before throwing, so one exception reports all
                // gaps instead of only the first.
                StringBuilder missing = new StringBuilder();
                if (this.userProfileProperties == null) {
                    missing.append(" userProfileProperties");
                }
                if (this.loginButtonData == null) {
                    missing.append(" loginButtonData");
                }
                if (this.assertionConsumerServiceUrl == null) {
                    missing.append(" assertionConsumerServiceUrl");
                }
                if (this.serviceProviderEntityId == null) {
                    missing.append(" serviceProviderEntityId");
                }
                if (this.protocolBindingType == null) {
                    missing.append(" protocolBindingType");
                }
                if (this.idpEntityId == null) {
                    missing.append(" idpEntityId");
                }
                if (this.webSsoEndpoint == null) {
                    missing.append(" webSsoEndpoint");
                }
                // Each appended name carries a leading space, so the message reads naturally after
                // the colon. For example, with only idpEntityId and webSsoEndpoint unset, the
                // message is "Missing required properties: idpEntityId webSsoEndpoint".
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Arguments must stay in exactly the constructor's parameter order. Optional fields
            // that were never set are passed through as null.
            return new AutoValue_SamlIdPManualSetupBasedSettingsData(
                    this.userProfileProperties,
                    this.loginButtonData,
                    this.authnRequestSigningData,
                    this.assertionEncryptionData,
                    this.assertionConsumerServiceUrl,
                    this.serviceProviderEntityId,
                    this.userRolesAttributeData,
                    this.protocolBindingType,
                    this.nameIDFormatType,
                    this.authnContextClassRefType,
                    this.maxClockSkew,
                    this.idpEntityId,
                    this.webSsoEndpoint,
                    this.responseSignaturePublicKey,
                    this.logoutUrl);
        }
    }

}
