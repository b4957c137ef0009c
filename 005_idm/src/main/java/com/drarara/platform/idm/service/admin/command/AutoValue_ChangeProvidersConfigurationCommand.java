/*
 * Immutable bundle of identity providers, a database roles provider and login page branding,
 * passed as one change of provider configuration. All three parts are mandatory: the constructor
 * throws NullPointerException naming the first null one. Equality and hashing cover all three
 * through their own equals and hashCode.
 */
package com.drarara.platform.idm.service.admin.command;

import com.drarara.platform.idm.core.config.dbroles.DbRolesProvider;
import com.drarara.platform.idm.core.config.idp.IdentityProviders;
import com.drarara.platform.idm.core.config.loginpage.LoginPageBranding;

final class AutoValue_ChangeProvidersConfigurationCommand extends ChangeProvidersConfigurationCommand {

  private final IdentityProviders identityProviders;

  private final DbRolesProvider dbRolesProvider;

  private final LoginPageBranding loginPageBranding;

  AutoValue_ChangeProvidersConfigurationCommand(
      IdentityProviders identityProviders,
      DbRolesProvider dbRolesProvider,
      LoginPageBranding loginPageBranding) {
    // Checks run in parameter order, so when several arguments are null the message names the
    // earliest one.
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
    return "ChangeProvidersConfigurationCommand{"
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
    if (o instanceof ChangeProvidersConfigurationCommand) {
      ChangeProvidersConfigurationCommand that = (ChangeProvidersConfigurationCommand) o;
      // Uses the other object's accessors rather than its fields, so any
      // ChangeProvidersConfigurationCommand instance with equal parts compares equal.
      return this.identityProviders.equals(that.identityProviders())
          && this.dbRolesProvider.equals(that.dbRolesProvider())
          && this.loginPageBranding.equals(that.loginPageBranding());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the three hashes in field order with the multiplier 1000003; int overflow wraps
    // silently and is part of the mixing.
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
