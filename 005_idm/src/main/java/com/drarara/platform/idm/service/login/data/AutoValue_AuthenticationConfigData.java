/*
 * Holds the settings map and the four IdP name lists of an authentication configuration;
 * AuthenticationConfigData.of passes it Guava immutable copies. The constructor fails on the first
 * null argument, so the accessors, equals, hashCode and toString never see null. Equality and the
 * hash cover all five values. Two configurations therefore match only when every list has the same
 * names in the same order and the maps hold equal settings.
 */
package com.drarara.platform.idm.service.login.data;

import java.util.List;
import java.util.Map;

final class AutoValue_AuthenticationConfigData extends AuthenticationConfigData {

  private final Map<String, IdPSettingsData> idPSettingsByIdPName;

  private final List<String> ssoBasedIdPNamesInOrderOfAppearance;

  private final List<String> formBasedIdPNamesInOrderOfAuthnSequence;

  private final List<String> ssoBasedTestedExternalIdPNames;

  private final List<String> formBasedTestedExternalIdPNames;

  AutoValue_AuthenticationConfigData(
      Map<String, IdPSettingsData> idPSettingsByIdPName,
      List<String> ssoBasedIdPNamesInOrderOfAppearance,
      List<String> formBasedIdPNamesInOrderOfAuthnSequence,
      List<String> ssoBasedTestedExternalIdPNames,
      List<String> formBasedTestedExternalIdPNames) {
    // Checks run in parameter order, so when several arguments are null the message names only the
    // first. For example, it reads "Null idPSettingsByIdPName" even if the lists are null too.
    if (idPSettingsByIdPName == null) {
      throw new NullPointerException("Null idPSettingsByIdPName");
    }
    this.idPSettingsByIdPName = idPSettingsByIdPName;
    if (ssoBasedIdPNamesInOrderOfAppearance == null) {
      throw new NullPointerException("Null ssoBasedIdPNamesInOrderOfAppearance");
    }
    this.ssoBasedIdPNamesInOrderOfAppearance = ssoBasedIdPNamesInOrderOfAppearance;
    if (formBasedIdPNamesInOrderOfAuthnSequence == null) {
      throw new NullPointerException("Null formBasedIdPNamesInOrderOfAuthnSequence");
    }
    this.formBasedIdPNamesInOrderOfAuthnSequence = formBasedIdPNamesInOrderOfAuthnSequence;
    if (ssoBasedTestedExternalIdPNames == null) {
      throw new NullPointerException("Null ssoBasedTestedExternalIdPNames");
    }
    this.ssoBasedTestedExternalIdPNames = ssoBasedTestedExternalIdPNames;
    if (formBasedTestedExternalIdPNames == null) {
      throw new NullPointerException("Null formBasedTestedExternalIdPNames");
    }
    this.formBasedTestedExternalIdPNames = formBasedTestedExternalIdPNames;
  }

  @Override
  public Map<String, IdPSettingsData> idPSettingsByIdPName() {
    return idPSettingsByIdPName;
  }

  @Override
  public List<String> ssoBasedIdPNamesInOrderOfAppearance() {
    return ssoBasedIdPNamesInOrderOfAppearance;
  }

  @Override
  public List<String> formBasedIdPNamesInOrderOfAuthnSequence() {
    return formBasedIdPNamesInOrderOfAuthnSequence;
  }

  @Override
  public List<String> ssoBasedTestedExternalIdPNames() {
    return ssoBasedTestedExternalIdPNames;
  }

  @Override
  public List<String> formBasedTestedExternalIdPNames() {
    return formBasedTestedExternalIdPNames;
  }

  @Override
  public String toString() {
    return "AuthenticationConfigData{"
        + "idPSettingsByIdPName=" + idPSettingsByIdPName + ", "
        + "ssoBasedIdPNamesInOrderOfAppearance=" + ssoBasedIdPNamesInOrderOfAppearance + ", "
        + "formBasedIdPNamesInOrderOfAuthnSequence=" + formBasedIdPNamesInOrderOfAuthnSequence + ", "
        + "ssoBasedTestedExternalIdPNames=" + ssoBasedTestedExternalIdPNames + ", "
        + "formBasedTestedExternalIdPNames=" + formBasedTestedExternalIdPNames
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // List equality is order-sensitive, so [a, b] and [b, a] differ, while map equality ignores
    // iteration order. The other object is read through its accessors, so it compares by value
    // against any AuthenticationConfigData.
    if (o instanceof AuthenticationConfigData) {
      AuthenticationConfigData that = (AuthenticationConfigData) o;
      return this.idPSettingsByIdPName.equals(that.idPSettingsByIdPName())
          && this.ssoBasedIdPNamesInOrderOfAppearance.equals(that.ssoBasedIdPNamesInOrderOfAppearance())
          && this.formBasedIdPNamesInOrderOfAuthnSequence.equals(that.formBasedIdPNamesInOrderOfAuthnSequence())
          && this.ssoBasedTestedExternalIdPNames.equals(that.ssoBasedTestedExternalIdPNames())
          && this.formBasedTestedExternalIdPNames.equals(that.formBasedTestedExternalIdPNames());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h$ starts at 1, and for each of the five values, in equals' order, it is multiplied by
    // 1000003 and XORed with that value's hash, wrapping on int overflow. The map's hash does not
    // depend on entry order, but each list's hash does.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= idPSettingsByIdPName.hashCode();
    h$ *= 1000003;
    h$ ^= ssoBasedIdPNamesInOrderOfAppearance.hashCode();
    h$ *= 1000003;
    h$ ^= formBasedIdPNamesInOrderOfAuthnSequence.hashCode();
    h$ *= 1000003;
    h$ ^= ssoBasedTestedExternalIdPNames.hashCode();
    h$ *= 1000003;
    h$ ^= formBasedTestedExternalIdPNames.hashCode();
    return h$;
  }

}
