/*
 * Maps a form-login Waffle provider to settings data built without arguments; no value is read
 * from the provider.
 */
package com.drarara.platform.idm.service.login;

import com.drarara.platform.idm.core.config.idp.FormLoginWaffleIdP;
import com.drarara.platform.idm.service.login.data.WaffleIdPSettingsData;

public class FormLoginWaffleIdPSettingsDataMapper implements IdPDataMapper<FormLoginWaffleIdP> {

	@Override
	public WaffleIdPSettingsData map(FormLoginWaffleIdP idp) {
		return WaffleIdPSettingsData.create();
	}

}
