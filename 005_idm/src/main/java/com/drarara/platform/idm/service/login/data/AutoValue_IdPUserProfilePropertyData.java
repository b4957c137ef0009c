/*
 * Immutable value that pairs a provider-side property name with a ProfileProperty. Both parts are
 * required and are rejected as null at construction, which is why equals, hashCode and toString
 * use them without null guards.
 */
package com.drarara.platform.idm.service.login.data;

import com.drarara.platform.idm.core.config.idp.ProfileProperty;

final class AutoValue_IdPUserProfilePropertyData extends IdPUserProfilePropertyData {

  private final String idpPropertyName;

  private final ProfileProperty profileProperty;

  /**
   * Each argument is checked before it is stored, so an instance with a missing part is never
   * created, and the final fields keep the pair fixed afterwards.
   */
  AutoValue_IdPUserProfilePropertyData(
      String idpPropertyName,
      ProfileProperty profileProperty) {
    if (idpPropertyName == null) {
      throw new NullPointerException("Null idpPropertyName");
    }
    this.idpPropertyName = idpPropertyName;
    if (profileProperty == null) {
      throw new NullPointerException("Null profileProperty");
    }
    this.profileProperty = profileProperty;
  }

  @Override
  public String idpPropertyName() {
    return idpPropertyName;
  }

  @Override
  public ProfileProperty profileProperty() {
    return profileProperty;
  }

  @Override
  public String toString() {
    return "IdPUserProfilePropertyData{"
         + "idpPropertyName=" + idpPropertyName + ", "
         + "profileProperty=" + profileProperty
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Tests against the abstract parent type and reads the other side through its accessors, so
    // any IdPUserProfilePropertyData implementation holding equal values counts as equal.
    if (o instanceof IdPUserProfilePropertyData) {
      IdPUserProfilePropertyData that = (IdPUserProfilePropertyData) o;
      return this.idpPropertyName.equals(that.idpPropertyName())
          && this.profileProperty.equals(that.profileProperty());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in each field by multiplying by 1000003 and then XORing that field's hash, with int
    // overflow wrapping around; neither field can be null, so no guard is needed.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.idpPropertyName.hashCode();
    h$ *= 1000003;
    h$ ^= this.profileProperty.hashCode();
    return h$;
  }

}
