/*
 * Converts an Active Directory provider into its settings DTO. Empty strings in optional settings
 * become null, so the DTO treats absent and blank values alike. The server URL is the only
 * required setting; a missing or empty one throws NoSuchElementException.
 */
package com.drarara.platform.idm.service.login;

import com.drarara.platform.idm.core.config.idp.ActiveDirectoryIdP;
import com.drarara.platform.idm.service.login.data.AdIdPSettingsData;

public class AdIdPSettingsDataMapper extends IdPDataMapperSupport<ActiveDirectoryIdP> {
	
	@Override
	public AdIdPSettingsData map(ActiveDirectoryIdP idp) {
		return AdIdPSettingsData.create(
				idp.getServiceSettings().getDomainName().filter(notEmpty()).orElse(null),
				idp.getServiceSettings().getServerUrl().filter(notEmpty()).orElseThrow(missingRequiredSettingException("serverUrl")),
				toIdPUserProfileProperties(idp.getUserProfileSettings()),
				idp.getServiceSettings().getSearchFilter().filter(notEmpty()).orElse(null),
				idp.getServiceSettings().isOverrideUserSearchBase(),
				idp.getServiceSettings().getUserSearchBase().filter(notEmpty()).orElse(null));
	}
}
