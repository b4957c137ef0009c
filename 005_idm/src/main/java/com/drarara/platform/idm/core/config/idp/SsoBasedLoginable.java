/*
 * Exposes a LoginButton; SamlIdP and SsoLoginWaffleIdP both implement it.
 */
package com.drarara.platform.idm.core.config.idp;

public interface SsoBasedLoginable {

    LoginButton getLoginButton();
}
