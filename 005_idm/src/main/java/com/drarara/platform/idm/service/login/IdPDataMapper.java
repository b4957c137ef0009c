/*
 * Contract for turning one provider type into its settings DTO; map may throw any exception.
 */
package com.drarara.platform.idm.service.login;

import com.drarara.platform.idm.core.config.idp.IdentityProvider;
import com.drarara.platform.idm.service.login.data.IdPSettingsData;

public interface IdPDataMapper<IDP extends IdentityProvider> {
	IdPSettingsData map(IDP idp) throws Exception;
}
