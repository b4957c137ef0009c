/*
 * Builds the SAML login settings in two stages: map picks one of two concrete builders and fills
 * the fields specific to it, then withBaseSettings adds the fields both share and builds the
 * result. Each stage reads the IdP's service settings itself rather than receiving them. Values
 * rejected by notEmpty or notEmptySecret are handled like missing ones, so required settings throw
 * while optional ones become null.
 */
package com.drarara.platform.idm.service.login;

import com.drarara.platform.idm.core.config.idp.LoginButton;
import com.drarara.platform.idm.core.config.idp.SamlAssertionConsumerServiceUrlSupplier;
import com.drarara.platform.idm.core.config.idp.SamlDefaultServiceProviderEntityIdSupplier;
import com.drarara.platform.idm.core.config.idp.SamlIdP;
import com.drarara.platform.idm.core.config.idp.SamlServiceSettings;
import com.drarara.platform.idm.service.login.data.BaseSamlIdPSettingsData;
import com.drarara.platform.idm.service.login.data.LoginButtonData;
import com.drarara.platform.idm.service.login.data.SamlAssertionEncryptionData;
import com.drarara.platform.idm.service.login.data.SamlAuthnRequestSignatureData;
import com.drarara.platform.idm.service.login.data.SamlIdPManualSetupBasedSettingsData;
import com.drarara.platform.idm.service.login.data.SamlIdPMetadataUrlBasedSettingsData;
import com.drarara.platform.idm.service.login.data.SamlUserRolesAttributeData;

/**
 * Maps a SAML IdP to the settings of its login: metadata URL based when the IdP is connected
 * through its metadata, else manual setup based. A missing required setting throws
 * NoSuchElementException.
 */
public class SamlIdPSettingsDataMapper extends IdPDataMapperSupport<SamlIdP> {

	@Override
	public BaseSamlIdPSettingsData map(SamlIdP idp) {
		final SamlServiceSettings settings = idp.getServiceSettings();
		// Only the selected branch's own settings are read: with metadata connection on,
		// idpEntityId and webSsoEndpoint may be missing without error, and with it off
		// idpMetadataUrl is never looked at.
		if (settings.isConnectUsingIdpMetadataEnabled()) {
			// The branch-specific setting is checked while this argument is built, before
			// withBaseSettings reads any shared setting, so a missing idpMetadataUrl is reported
			// ahead of a missing protocolBindingType.
			return withBaseSettings(idp, SamlIdPMetadataUrlBasedSettingsData.builder()
					.idpMetadataUrl(settings.getIdpMetadataUrl().filter(notEmpty()).orElseThrow(missingRequiredSettingException("idpMetadataUrl"))));
		}
		// Manual setup requires idpEntityId, checked first, and then webSsoEndpoint; the response
		// signature key and the logout URL are optional and become null.
		return withBaseSettings(idp, SamlIdPManualSetupBasedSettingsData.builder()
				.idpEntityId(settings.getIdpEntityId().filter(notEmpty()).orElseThrow(missingRequiredSettingException("idpEntityId")))
				.webSsoEndpoint(settings.getWebSsoEndpoint().filter(notEmpty()).orElseThrow(missingRequiredSettingException("webSsoEndpoint")))
				.responseSignaturePublicKey(settings.getResponseSignaturePublicKey().filter(notEmptySecret()).orElse(null))
				.logoutUrl(settings.getLogoutUrl().filter(notEmpty()).orElse(null)));
	}

	/**
	 * Generic over the concrete result T and its self-typed builder B, so both builders share one
	 * chain and build() returns the concrete type that map chose rather than only the base type.
	 */
	private <T extends BaseSamlIdPSettingsData, B extends BaseSamlIdPSettingsData.BaseBuilder<T, B>> T withBaseSettings(SamlIdP idp, B builder) {
		final SamlServiceSettings settings = idp.getServiceSettings();
		final LoginButton loginButton = idp.getLoginButton();
		// Request signing data exists only when its flag is on; then the public key, checked
		// first, and the private key are both required, while a missing algorithm type stays null,
		// and with the flag off no key is read. protocolBindingType is required and unfiltered;
		// maxClockSkew is also unfiltered but optional.
		return builder
				.authnRequestSigningData(settings.isAuthnRequestSignatureEnabled()
						? SamlAuthnRequestSignatureData.create(
								settings.getAuthnRequestSignaturePublicKey().filter(notEmptySecret()).orElseThrow(missingRequiredSettingException("authnRequestSignaturePublicKey")),
								settings.getAuthnRequestSignaturePrivateKey().orElseThrow(missingRequiredSettingException("authnRequestSignaturePrivateKey")),
								settings.getAuthnRequestSignatureAlgoType().filter(notEmpty()).orElse(null))
						: null)
				// Assertions are encrypted only when an encryption key is set, and then the
				// decryption key is required.
				.assertionEncryptionData(settings.getAssertionEncryptionPublicKey().filter(notEmptySecret())
						.map(publicKey -> SamlAssertionEncryptionData.create(publicKey,
								settings.getAssertionDecryptionPrivateKey().orElseThrow(missingRequiredSettingException("assertionDecryptionPrivateKey"))))
						.orElse(null))
				.assertionConsumerServiceUrl(new SamlAssertionConsumerServiceUrlSupplier().getAcsUrl(idp.getIdPName()))
				.serviceProviderEntityId(new SamlDefaultServiceProviderEntityIdSupplier().getDefaultEntityId())
				.userRolesAttributeData(settings.getUserRolesAttributeName().filter(notEmpty())
						.map(name -> SamlUserRolesAttributeData.create(name, settings.getUserRolesStringDelimiter().filter(notEmpty()).orElse(null)))
						.orElse(null))
				.protocolBindingType(settings.getProtocolBindingType().orElseThrow(missingRequiredSettingException("protocolBindingType")))
				.nameIDFormatType(settings.getNameIDFormatType().filter(notEmpty()).orElse(null))
				.authnContextClassRefType(settings.getAuthnContextClassRefType().filter(notEmpty()).orElse(null))
				.maxClockSkew(settings.getMaxClockSkew().orElse(null))
				.loginButtonData(LoginButtonData.create(loginButton.getLabel(), loginButton.getColor(), loginButton.getIconUrl()))
				.userProfileProperties(toIdPUserProfileProperties(idp.getUserProfileSettings()))
				.build();
	}
}
