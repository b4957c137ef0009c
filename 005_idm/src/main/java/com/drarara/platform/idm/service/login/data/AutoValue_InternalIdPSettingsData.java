/*
 * Value type with no fields, so every InternalIdPSettingsData instance equals every other and no
 * data affects equality or the hash.
 */
package com.drarara.platform.idm.service.login.data;

final class AutoValue_InternalIdPSettingsData extends InternalIdPSettingsData {

  AutoValue_InternalIdPSettingsData() {
  }

  @Override
  public String toString() {
    return "InternalIdPSettingsData{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InternalIdPSettingsData) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Stays 1 for every instance, which matches equals treating all instances as equal.
    int h$ = 1;
    return h$;
  }

}
