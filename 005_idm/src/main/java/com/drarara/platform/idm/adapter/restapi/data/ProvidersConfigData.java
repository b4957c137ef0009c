/*
 * Transfers the identity provider, DB roles and login page settings between JSON and
 * AutoValue_ProvidersConfigData. Jackson reads it through of and writes it through the annotated
 * accessors.
 */
package com.drarara.platform.idm.adapter.restapi.data;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.drarara.platform.idm.core.config.dbroles.DbRolesProvider;
import com.drarara.platform.idm.core.config.idp.IdentityProvider;
import com.drarara.platform.idm.core.config.loginpage.LoginPageBranding;

import java.util.List;

@AutoValue
public abstract class ProvidersConfigData {

  @JsonProperty("formBasedLoginIdPs")
  public abstract List<IdentityProvider> formBasedLoginIdPs();

  /**
   * The JSON key ssoBasedLoginIdPs differs from the accessor name, and of reads that same key, so
   * written JSON reads back unchanged.
   */
  @JsonProperty("ssoBasedLoginIdPs")
  public abstract List<IdentityProvider> ssoBaseLoginIdPs();

  @JsonProperty("dbRolesProvider")
  public abstract DbRolesProvider dbRolesProvider();

  @JsonProperty("loginPageBranding")
  public abstract LoginPageBranding loginPageBranding();

  /**
   * Any null argument makes the generated constructor throw NullPointerException.
   */
  @JsonCreator
  public static ProvidersConfigData of(
      @JsonProperty("formBasedLoginIdPs") final List<IdentityProvider> formBasedLoginIdPs,
      @JsonProperty("ssoBasedLoginIdPs") final List<IdentityProvider> ssoBasedLoginIdPs,
      @JsonProperty("dbRolesProvider") final DbRolesProvider dbRolesProvider,
      @JsonProperty("loginPageBranding") final LoginPageBranding loginPageBranding
  ) {
    return new AutoValue_ProvidersConfigData(formBasedLoginIdPs, ssoBasedLoginIdPs, dbRolesProvider, loginPageBranding);
  }

}
