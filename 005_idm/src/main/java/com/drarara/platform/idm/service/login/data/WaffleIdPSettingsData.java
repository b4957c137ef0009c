/*
 * Settings for a Windows Authentication identity provider: its type is fixed to WAFFLE and only
 * the optional login button data is stored.
 */
package com.drarara.platform.idm.service.login.data;

import com.google.auto.value.AutoValue;

import java.util.Collection;
import java.util.Collections;

/**
 * Settings for a Windows Authentication identity provider.
 */
@AutoValue
public abstract class WaffleIdPSettingsData implements IdPSettingsData {
  public static WaffleIdPSettingsData create() {
    // Passes null for the login button data when no button is given.
    return new AutoValue_WaffleIdPSettingsData(null);
  }

  public static WaffleIdPSettingsData create(LoginButtonData loginButtonData) {
    return new AutoValue_WaffleIdPSettingsData(loginButtonData);
  }

  @Override
  public IdPType idPType() {
    return IdPType.WAFFLE;
  }

  @Override
  public Collection<IdPUserProfilePropertyData> userProfileProperties() {
    // Returns a new empty list each call, so this provider never maps any user profile properties.
    return Collections.emptyList();
  }
}
