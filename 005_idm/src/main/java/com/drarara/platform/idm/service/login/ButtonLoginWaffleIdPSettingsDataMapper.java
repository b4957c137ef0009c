/*
 * Maps a button-style Waffle SSO provider to settings data that carry only its login button's
 * label, colour and icon URL, with no emptiness filtering or required-setting checks.
 */
package com.drarara.platform.idm.service.login;

import com.drarara.platform.idm.core.config.idp.SsoLoginWaffleIdP;
import com.drarara.platform.idm.service.login.data.LoginButtonData;
import com.drarara.platform.idm.service.login.data.WaffleIdPSettingsData;

public class ButtonLoginWaffleIdPSettingsDataMapper implements IdPDataMapper<SsoLoginWaffleIdP> {

	@Override
	public WaffleIdPSettingsData map(SsoLoginWaffleIdP idp) {
		return WaffleIdPSettingsData.create(
				LoginButtonData.create(
						idp.getLoginButton().getLabel(),
						idp.getLoginButton().getColor(),
						idp.getLoginButton().getIconUrl()));
	}

}
