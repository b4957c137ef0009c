package com.drarara.platform.idm.service.login.data;

import com.google.auto.value.AutoValue;

import javax.annotation.Nullable;

/**
 * Definition of a User Roles attribute expected for a SAML identity provider.
 */
@AutoValue
public abstract class SamlUserRolesAttributeData {
  /**
   * A null delimiter is allowed, while attributeName must be non-null for AutoValue to accept it.
   */
  public static SamlUserRolesAttributeData create(String attributeName, @Nullable String stringDelimiter) {
    return new AutoValue_SamlUserRolesAttributeData(attributeName, stringDelimiter);
  }

  public abstract String attributeName();

  @Nullable
  public abstract String stringDelimiter();
}
