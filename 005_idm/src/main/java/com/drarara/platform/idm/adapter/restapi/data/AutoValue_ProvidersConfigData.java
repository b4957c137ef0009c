/*
 * Implements ProvidersConfigData as an immutable bundle of two identity-provider lists, a DB roles
 * provider and login page branding. ProvidersConfigData.of forwards its arguments here; the
 * constructor refuses null for each of the four, so accessors, equals and hashCode never meet null
 * fields. The lists are kept as the references passed in, so equality and hashing follow their
 * current contents and order.
 */
package com.drarara.platform.idm.adapter.restapi.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.drarara.platform.idm.core.config.dbroles.DbRolesProvider;
import com.drarara.platform.idm.core.config.idp.IdentityProvider;
import com.drarara.platform.idm.core.config.loginpage.LoginPageBranding;

import java.util.List;

final class AutoValue_ProvidersConfigData extends ProvidersConfigData {

  private final List<IdentityProvider> formBasedLoginIdPs;

  /**
   * The field name uses ssoBase, but the JSON key written for it is ssoBasedLoginIdPs; toString
   * prints the field name, not the JSON key.
   */
  private final List<IdentityProvider> ssoBaseLoginIdPs;

  private final DbRolesProvider dbRolesProvider;

  private final LoginPageBranding loginPageBranding;

  AutoValue_ProvidersConfigData(
      List<IdentityProvider> formBasedLoginIdPs,
      List<IdentityProvider> ssoBaseLoginIdPs,
      DbRolesProvider dbRolesProvider,
      LoginPageBranding loginPageBranding) {
    if (formBasedLoginIdPs == null) {
      throw new NullPointerException("Null formBasedLoginIdPs");
    }
    // Stored without copying; a caller that later edits this list changes what formBasedLoginIdPs
    // returns and this object's hash.
    this.formBasedLoginIdPs = formBasedLoginIdPs;
    if (ssoBaseLoginIdPs == null) {
      throw new NullPointerException("Null ssoBaseLoginIdPs");
    }
    this.ssoBaseLoginIdPs = ssoBaseLoginIdPs;
    if (dbRolesProvider == null) {
      throw new NullPointerException("Null dbRolesProvider");
    }
    this.dbRolesProvider = dbRolesProvider;
    if (loginPageBranding == null) {
      throw new NullPointerException("Null loginPageBranding");
    }
    this.loginPageBranding = loginPageBranding;
  }

  @JsonProperty(value = "formBasedLoginIdPs")
  @Override
  public List<IdentityProvider> formBasedLoginIdPs() {
    return formBasedLoginIdPs;
  }

  @JsonProperty(value = "ssoBasedLoginIdPs")
  @Override
  public List<IdentityProvider> ssoBaseLoginIdPs() {
    return ssoBaseLoginIdPs;
  }

  @JsonProperty(value = "dbRolesProvider")
  @Override
  public DbRolesProvider dbRolesProvider() {
    return dbRolesProvider;
  }

  @JsonProperty(value = "loginPageBranding")
  @Override
  public LoginPageBranding loginPageBranding() {
    return loginPageBranding;
  }

  @Override
  public String toString() {
    return "ProvidersConfigData{"
        + "formBasedLoginIdPs=" + formBasedLoginIdPs + ", "
        + "ssoBaseLoginIdPs=" + ssoBaseLoginIdPs + ", "
        + "dbRolesProvider=" + dbRolesProvider + ", "
        + "loginPageBranding=" + loginPageBranding
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProvidersConfigData) {
      ProvidersConfigData that = (ProvidersConfigData) o;
      // List.equals compares element by element in order, so the same providers in a different
      // order make two configs unequal.
      return this.formBasedLoginIdPs.equals(that.formBasedLoginIdPs())
          && this.ssoBaseLoginIdPs.equals(that.ssoBaseLoginIdPs())
          && this.dbRolesProvider.equals(that.dbRolesProvider())
          && this.loginPageBranding.equals(that.loginPageBranding());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the four field hashes in declaration order with the multiply-then-XOR fold; an empty
    // list contributes hash 1.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= formBasedLoginIdPs.hashCode();
    h$ *= 1000003;
    h$ ^= ssoBaseLoginIdPs.hashCode();
    h$ *= 1000003;
    h$ ^= dbRolesProvider.hashCode();
    h$ *= 1000003;
    h$ ^= loginPageBranding.hashCode();
    return h$;
  }

}
