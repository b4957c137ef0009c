/*
 * Value form of WaffleIdPSettingsData holding only optional login button data; null is accepted
 * and handled in toString, equals and hashCode.
 */
package com.drarara.platform.idm.service.login.data;

import javax.annotation.Nullable;

final class AutoValue_WaffleIdPSettingsData extends WaffleIdPSettingsData {

  private final @Nullable LoginButtonData loginButtonData;

  AutoValue_WaffleIdPSettingsData(
      @Nullable LoginButtonData loginButtonData) {
    // No null check here, unlike the required fields elsewhere, so an instance without button data
    // is valid.
    this.loginButtonData = loginButtonData;
  }

  @Nullable
  @Override
  public LoginButtonData loginButtonData() {
    return loginButtonData;
  }

  @Override
  public String toString() {
    return "WaffleIdPSettingsData{"
        + "loginButtonData=" + loginButtonData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WaffleIdPSettingsData) {
      WaffleIdPSettingsData that = (WaffleIdPSettingsData) o;
      return (this.loginButtonData == null ? that.loginButtonData() == null : this.loginButtonData.equals(that.loginButtonData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Without button data the hash is (1 * 1000003) ^ 0 = 1000003, the same for every such
    // instance.
    h$ ^= (loginButtonData == null) ? 0 : loginButtonData.hashCode();
    return h$;
  }

}
