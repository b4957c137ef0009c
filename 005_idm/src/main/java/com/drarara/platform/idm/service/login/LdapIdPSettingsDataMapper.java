/*
 * Maps an LDAP provider to its settings DTO. It first fills a builder from the service settings,
 * then adds profile properties and the required server URL. The user lookup, the authentication
 * type and the optional role search each become a separate builder section. Missing required
 * values throw NoSuchElementException, which the calling mapFrom wraps.
 */
package com.drarara.platform.idm.service.login;

import com.drarara.platform.idm.core.config.idp.LdapIdP;
import com.drarara.platform.idm.core.config.idp.LdapServiceSettings;
import com.drarara.platform.idm.service.login.data.LdapBindAsUserAuthenticationData;
import com.drarara.platform.idm.service.login.data.LdapComparisonAuthenticationData;
import com.drarara.platform.idm.service.login.data.LdapIdPSettingsData;
import com.drarara.platform.idm.service.login.data.LdapRoleSearchData;
import com.drarara.platform.idm.service.login.data.LdapUserSearchData;

public class LdapIdPSettingsDataMapper extends IdPDataMapperSupport<LdapIdP> {

	@Override
	public LdapIdPSettingsData map(LdapIdP idp) {
		return builder(idp.getServiceSettings())
				.userProfileProperties(toIdPUserProfileProperties(idp.getUserProfileSettings()))
				.serverUrl(idp.getServiceSettings().getServerUrl().filter(notEmpty()).orElseThrow(missingRequiredSettingException("serverUrl")))
				.build();
	}
	
	/**
	 * User lookup is chosen first, and a non-empty DN pattern takes precedence. Without one, a
	 * non-empty search base or filter makes both of them required. For example, base "ou=people"
	 * with an empty filter throws for userSearchFilter, and having neither throws for the combined
	 * setting.
	 */
	private LdapIdPSettingsData.Builder builder(LdapServiceSettings settings) {
		LdapIdPSettingsData.Builder builder = LdapIdPSettingsData.builder();
		if (settings.getUserDnPattern().filter(notEmpty()).isPresent()) {
			// get() cannot fail here because the check just above found a non-empty value.
			builder.userDnPattern(settings.getUserDnPattern().get());
		} else if (settings.getUserSearchBase().filter(notEmpty()).isPresent() || settings.getUserSearchFilter().filter(notEmpty()).isPresent()) { 
			builder.userSearchData(LdapUserSearchData.create(
					settings.getUserSearchBase().filter(notEmpty()).orElseThrow(missingRequiredSettingException("userSearchBase")),
					settings.getUserSearchFilter().filter(notEmpty()).orElseThrow(missingRequiredSettingException("userSearchFilter")),
					settings.isUserSearchInSubtree()));
		} else {
			throw missingRequiredSettingException("userDnPattern or userSearchXXX").get();
		}
		// The authentication type is required and decides which extra data, if any, the builder
		// receives.
		switch (settings.getAuthenticationType().orElseThrow(missingRequiredSettingException("authenticationType"))) {
			case COMPARISON:
					// All four comparison values are optional. An empty plain username or
					// attribute name becomes null, and the password is passed through without an
					// emptiness check.
					builder = builder.comparisonAuthenticationData(LdapComparisonAuthenticationData.create(
							settings.getComparisonLookupUsername().filter(notEmptySecret()).orElse(null),
							settings.getComparisonLookupPassword().orElse(null),
							settings.getComparisonPasswordHashType().orElse(null),
							settings.getComparisonPasswordAttributeName().filter(notEmpty()).orElse(null)));
					break;
			// Plain bind adds no extra data.
			case BIND:
					break;
			case BIND_AS_USER:
					// Both values are required here. A NonSecret username holding "" counts as
					// missing, while a secret username always passes.
					builder = builder.bindAsUserAuthenticationData(LdapBindAsUserAuthenticationData.create(
							settings.getBindAsLookupUsername().filter(notEmptySecret()).orElseThrow(missingRequiredSettingException("bindAsLookupUsername")),
							settings.getBindAsLookupPassword().orElseThrow(missingRequiredSettingException("bindAsLookupPassword"))));
					break;
			// Any other enum constant fails with IllegalStateException.
			default:
				throw new IllegalStateException("Not implemented " +settings.getAuthenticationType().get());
		}
		// Role search is added only when the base is non-empty; the filter and the name attribute
		// stay optional and become null when empty.
		if (settings.getRoleSearchBase().filter(notEmpty()).isPresent()) {
			builder.roleSearchData(LdapRoleSearchData.create(
					settings.getRoleSearchBase().get(),
					settings.getRoleSearchFilter().filter(notEmpty()).orElse(null),
					settings.isRoleSearchInSubtree(),
					settings.isRoleSearchNested(),
					settings.getRoleNameAttribute().filter(notEmpty()).orElse(null)));
		}
		return builder;
	}
}
