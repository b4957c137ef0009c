/*
 * Immutable value naming the SAML attribute that holds user roles, plus an optional delimiter
 * string. The package-private constructor is the only way in and rejects a null attribute name;
 * equals and hashCode cover both fields.
 */
package com.drarara.platform.idm.service.login.data;

import javax.annotation.Nullable;

final class AutoValue_SamlUserRolesAttributeData extends SamlUserRolesAttributeData {

  private final String attributeName;

  @Nullable
  private final String stringDelimiter;

  AutoValue_SamlUserRolesAttributeData(
      String attributeName,
      @Nullable String stringDelimiter) {
    if (attributeName == null) {
      throw new NullPointerException("Null attributeName");
    }
    this.attributeName = attributeName;
    this.stringDelimiter = stringDelimiter;
  }

  @Override
  public String attributeName() {
    return attributeName;
  }

  @Nullable
  @Override
  public String stringDelimiter() {
    return stringDelimiter;
  }

  @Override
  public String toString() {
    return "SamlUserRolesAttributeData{"
        + "attributeName=" + attributeName + ", "
        + "stringDelimiter=" + stringDelimiter
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SamlUserRolesAttributeData) {
      SamlUserRolesAttributeData that = (SamlUserRolesAttributeData) o;
      // A null delimiter matches only another null. The other object is read through its
      // accessors, so any SamlUserRolesAttributeData can be equal.
      return this.attributeName.equals(that.attributeName())
          && (this.stringDelimiter == null ? that.stringDelimiter() == null : this.stringDelimiter.equals(that.stringDelimiter()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply by 1000003 and then XOR, once per field, with a null delimiter adding 0, so it
    // stays consistent with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.attributeName.hashCode();
    h$ *= 1000003;
    h$ ^= (this.stringDelimiter == null) ? 0 : this.stringDelimiter.hashCode();
    return h$;
  }

}
