/*
 * Immutable bundle of identity providers, a database roles provider and login page branding, used
 * as the input for provisioning provider configuration. All three parts are required. Equality and
 * hashing rest on each part's own equals and hashCode.
 */
package com.drarara.platform.idm.service.admin.command;

import com.drarara.platform.idm.core.config.dbroles.DbRolesProvider;
import com.drarara.platform.idm.core.config.idp.IdentityProviders;
import com.drarara.platform.idm.core.config.loginpage.LoginPageBranding;

final class AutoValue_ProvisionProvidersConfigurationCommand extends ProvisionProvidersConfigurationCommand {

  private final IdentityProviders identityProviders;

  private final DbRolesProvider dbRolesProvider;

  private final LoginPageBranding loginPageBranding;

  AutoValue_ProvisionProvidersConfigurationCommand(
      IdentityProviders identityProviders,
      DbRolesProvider dbRolesProvider,
      LoginPageBranding loginPageBranding) {
    // Each part is checked just before it is stored; the first null argument throws and names
    // itself.
    if (identityProviders == null) {
      throw new NullPointerException("Null identityProviders");
    }
    this.identityProviders = identityProviders;
    if (dbRolesProvider == null) {
      throw new NullPointerException("Null dbRolesProvider");
    }
    this.dbRolesProvider = dbRolesProvider;
    if (loginPageBranding == null) {
      throw new NullPointerException("Null loginPageBranding");
    }
    this.loginPageBranding = loginPageBranding;
  }

  @Override
  public IdentityProviders identityProviders() {
    return identityProviders;
  }

  @Override
  public DbRolesProvider dbRolesProvider() {
    return dbRolesProvider;
  }

  @Override
  public LoginPageBranding loginPageBranding() {
    return loginPageBranding;
  }

  @Override
  public String toString() {
    return "ProvisionProvidersConfigurationCommand{"
        + "identityProviders=" + identityProviders + ", "
        + "dbRolesProvider=" + dbRolesProvider + ", "
        + "loginPageBranding=" + loginPageBranding
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProvisionProvidersConfigurationCommand) {
      ProvisionProvidersConfigurationCommand that = (ProvisionProvidersConfigurationCommand) o;
      // Any ProvisionProvidersConfigurationCommand instance with equal parts matches, since the
      // other side is read through its accessors.
      return this.identityProviders.equals(that.identityProviders())
          && this.dbRolesProvider.equals(that.dbRolesProvider())
          && this.loginPageBranding.equals(that.loginPageBranding());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the identity providers, then the db roles provider, then the branding, each step
    // multiplying by 1000003 and xoring, so equal parts always give equal hash codes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= identityProviders.hashCode();
    h$ *= 1000003;
    h$ ^= dbRolesProvider.hashCode();
    h$ *= 1000003;
    h$ ^= loginPageBranding.hashCode();
    return h$;
  }

}
