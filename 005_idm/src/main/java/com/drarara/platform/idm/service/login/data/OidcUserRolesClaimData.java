package com.drarara.platform.idm.service.login.data;

import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/**
 * Definition of a User Roles claim expected for an OIDC identity provider.
 */
@AutoValue
public abstract class OidcUserRolesClaimData {
  /**
   * A null delimiter is allowed, while claimName must be non-null for AutoValue to accept it.
   */
  public static OidcUserRolesClaimData create(String claimName, @Nullable String stringDelimiter) {
    return new AutoValue_OidcUserRolesClaimData(claimName, stringDelimiter);
  }

  public abstract String claimName();

  @Nullable
  public abstract String stringDelimiter();
}
