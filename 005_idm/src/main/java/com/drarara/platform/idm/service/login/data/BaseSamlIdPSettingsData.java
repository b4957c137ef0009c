package com.drarara.platform.idm.service.login.data;

import com.drarara.platform.idm.core.config.idp.SamlProtocolBindingType;

import java.util.Collection;

import javax.annotation.Nullable;

/**
 * Similar to {@link IdPSettingsData} but for SAML Identity providers.
 */
public interface BaseSamlIdPSettingsData extends IdPSettingsData {

    /**
     * Every implementation of this interface reports SAML unless it overrides this method.
     */
    @Override
    default IdPType idPType() {
        return IdPType.SAML;
    }

    @Override
    LoginButtonData loginButtonData();

    /**
     * The settings for signing the <code>AuthnRequest</code> sent to the IdP or {@code null} if no signature is required.
     */
    @Nullable
    SamlAuthnRequestSignatureData authnRequestSigningData();

    /**
     * The settings for encrypting the Assertion in responses from the IdP.
     */
    @Nullable
    SamlAssertionEncryptionData assertionEncryptionData();

    /**
     * The Assertion Consumer Service URL (the response from the IdP must be sent to this URL).
     */
    String assertionConsumerServiceUrl();

    /**
     * The ServiceProvider EntityID for this Platform.
     */
    String serviceProviderEntityId();

    /**
     * Data on the SAML attributes containing the user's roles in the IdP or {@code null} if roles should not be extracted from the SAML response.
     */
    @Nullable
    SamlUserRolesAttributeData userRolesAttributeData();

    /**
     * The SAML HTTP binding method used by the IdP.
     */
    SamlProtocolBindingType protocolBindingType();

    /**
     * The NameID attribute format used by the IdP.
     */
    @Nullable
    String nameIDFormatType();

    /**
     * The AuthnContextClassRef attribute value to convey the authentication context to the IdP.
     */
    @Nullable
    String authnContextClassRefType();

    /**
     * Allowed clock skew between the IdP and the Platform.
     */
    @Nullable
    Long maxClockSkew();

    /**
     * The self-type B lets each setter return the concrete builder type, so chained calls keep the
     * subtype's extra setters available. T is the settings type produced by build().
     */
    interface BaseBuilder<T extends BaseSamlIdPSettingsData, B extends BaseBuilder<T, B>> {

        B authnRequestSigningData(@Nullable SamlAuthnRequestSignatureData authnRequestSigningData);

        B assertionEncryptionData(@Nullable SamlAssertionEncryptionData assertionEncryptionData);

        B assertionConsumerServiceUrl(String assertionConsumerServiceUrl);

        B serviceProviderEntityId(String serviceProviderEntityId);

        B userRolesAttributeData(@Nullable SamlUserRolesAttributeData userRolesAttributeData);

        B protocolBindingType(SamlProtocolBindingType protocolBindingType);

        B nameIDFormatType(@Nullable String nameIDFormatType);

        B authnContextClassRefType(@Nullable String authnContextClassRefType);

        B maxClockSkew(@Nullable Long maxClockSkew);

        B loginButtonData(LoginButtonData loginButtonData);

        B userProfileProperties(Collection<IdPUserProfilePropertyData> userProfileProperties);

        T build();
    }
}
