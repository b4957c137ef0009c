/*
 * Turns an OidcIdP's service settings, login button and user profile settings into one
 * OidcIdPSettingsData through a single builder chain. Each optional setting passes a notEmpty or
 * notEmptySecret filter from the shared support base, and a value the filter rejects is handled
 * exactly like a missing one: required settings then throw, optional ones become null. The
 * redirect URI is derived from the IdP name, and the scope set always starts with openid.
 */
package com.drarara.platform.idm.service.login;

import com.google.common.collect.ImmutableSet;
import com.drarara.platform.idm.core.config.idp.LoginButton;
import com.drarara.platform.idm.core.config.idp.OidcIdP;
import com.drarara.platform.idm.core.config.idp.OidcRedirectUriSupplier;
import com.drarara.platform.idm.core.config.idp.OidcServiceSettings;
import com.drarara.platform.idm.service.login.data.LoginButtonData;
import com.drarara.platform.idm.service.login.data.OidcIdPSettingsData;
import com.drarara.platform.idm.service.login.data.OidcUserRolesClaimData;

import java.util.Collections;

/**
 * Maps an OpenID Connect IdP to the settings of its login; a missing required setting throws
 * NoSuchElementException.
 */
public class OidcIdPSettingDataMapper extends IdPDataMapperSupport<OidcIdP> {

	/**
	 * The scope every OpenID Connect authentication request carries.
	 */
	private static final String OPENID_SCOPE = "openid";

	/**
	 * Arguments are evaluated in builder order, so the first required setting that is missing or
	 * filtered out (issuerIdentifier, then clientId, clientSecret, userNameClaim) throws and stops
	 * the mapping; clientSecret only has to be present, as it goes through no filter.
	 */
	@Override
	public OidcIdPSettingsData map(OidcIdP idp) {
		final OidcServiceSettings settings = idp.getServiceSettings();
		final LoginButton loginButton = idp.getLoginButton();
		// ImmutableSet keeps first-insertion order and drops duplicates, so additional scopes
		// {openid, email} yield [openid, email]. The roles claim data is built only when the claim
		// name passes notEmpty, and its delimiter is null when absent or filtered out.
		return OidcIdPSettingsData.builder()
				.issuerIdentifier(settings.getIssuerIdentifier().filter(notEmpty()).orElseThrow(missingRequiredSettingException("issuerIdentifier")))
				.clientId(settings.getClientId().filter(notEmptySecret()).orElseThrow(missingRequiredSettingException("clientId")))
				.clientSecret(settings.getClientSecret().orElseThrow(missingRequiredSettingException("clientSecret")))
				.scopes(ImmutableSet.<String>builder().add(OPENID_SCOPE)
						.addAll(settings.getAdditionalScopes().orElse(Collections.emptySet())).build())
				.redirectUri(new OidcRedirectUriSupplier().getRedirectUri(idp.getIdPName()))
				.logoutUrl(settings.getLogoutUrl().filter(notEmpty()).orElse(null))
				.postLogoutRedirectUrl(settings.getPostLogoutRedirectUrl().filter(notEmpty()).orElse(null))
				.loginButtonData(LoginButtonData.create(loginButton.getLabel(), loginButton.getColor(), loginButton.getIconUrl()))
				.userNameClaim(settings.getUserNameClaim().filter(notEmpty()).orElseThrow(missingRequiredSettingException("userNameClaim")))
				.userRolesClaimData(settings.getUserRolesClaim().filter(notEmpty())
						.map(claim -> OidcUserRolesClaimData.create(claim, settings.getUserRolesClaimStringDelimiter().filter(notEmpty()).orElse(null)))
						.orElse(null))
				.providerDocumentUrl(settings.getProviderDocumentUrl().filter(notEmpty()).orElse(null))
				.extraParameters(settings.getExtraParameters().filter(notEmpty()).orElse(null))
				.userProfileProperties(toIdPUserProfileProperties(idp.getUserProfileSettings()))
				.build();
	}
}
