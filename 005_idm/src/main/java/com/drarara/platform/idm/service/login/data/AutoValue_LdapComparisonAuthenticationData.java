/*
 * Immutable set of comparison settings: lookup username and password, a password hash type and the
 * name of the password attribute. Every field may be null, so the constructor stores values
 * without checks. Equals, hashCode and toString therefore handle null separately for each field.
 */
package com.drarara.platform.idm.service.login.data;

import com.drarara.platform.idm.core.config.idp.LdapPasswordHashType;
import com.drarara.platform.secrets.MaybeSecret;
import com.drarara.platform.secrets.Secret;

import javax.annotation.Nullable;

final class AutoValue_LdapComparisonAuthenticationData extends LdapComparisonAuthenticationData {

  private final @Nullable
  MaybeSecret lookupUsername;

  private final @Nullable
  Secret lookupPassword;

  private final @Nullable
  LdapPasswordHashType passwordHashType;

  private final @Nullable
  String passwordAttributeName;

  /**
   * Accepts any mix of nulls, including all four at once, so code that needs a particular field
   * must null-check its accessor first.
   */
  AutoValue_LdapComparisonAuthenticationData(
      @Nullable MaybeSecret lookupUsername,
      @Nullable Secret lookupPassword,
      @Nullable LdapPasswordHashType passwordHashType,
      @Nullable String passwordAttributeName) {
    this.lookupUsername = lookupUsername;
    this.lookupPassword = lookupPassword;
    this.passwordHashType = passwordHashType;
    this.passwordAttributeName = passwordAttributeName;
  }

  @Nullable
  @Override
  public MaybeSecret lookupUsername() {
    return lookupUsername;
  }

  @Nullable
  @Override
  public Secret lookupPassword() {
    return lookupPassword;
  }

  @Nullable
  @Override
  public LdapPasswordHashType passwordHashType() {
    return passwordHashType;
  }

  @Nullable
  @Override
  public String passwordAttributeName() {
    return passwordAttributeName;
  }

  @Override
  public String toString() {
    return "LdapComparisonAuthenticationData{"
         + "lookupUsername=" + lookupUsername + ", "
         + "lookupPassword=" + lookupPassword + ", "
         + "passwordHashType=" + passwordHashType + ", "
         + "passwordAttributeName=" + passwordAttributeName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LdapComparisonAuthenticationData) {
      LdapComparisonAuthenticationData that = (LdapComparisonAuthenticationData) o;
      // Two nulls in the same field count as a match, but a null against a non-null does not;
      // reading the other side through accessors lets any LdapComparisonAuthenticationData
      // implementation compare equal.
      return (this.lookupUsername == null ? that.lookupUsername() == null : this.lookupUsername.equals(that.lookupUsername()))
          && (this.lookupPassword == null ? that.lookupPassword() == null : this.lookupPassword.equals(that.lookupPassword()))
          && (this.passwordHashType == null ? that.passwordHashType() == null : this.passwordHashType.equals(that.passwordHashType()))
          && (this.passwordAttributeName == null ? that.passwordAttributeName() == null : this.passwordAttributeName.equals(that.passwordAttributeName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null field adds 0 to the XOR. All instances with all four fields null therefore hash
    // alike, consistent with equals treating them as equal.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (lookupUsername == null) ? 0 : this.lookupUsername.hashCode();
    h$ *= 1000003;
    h$ ^= (lookupPassword == null) ? 0 : this.lookupPassword.hashCode();
    h$ *= 1000003;
    h$ ^= (passwordHashType == null) ? 0 : this.passwordHashType.hashCode();
    h$ *= 1000003;
    h$ ^= (passwordAttributeName == null) ? 0 : this.passwordAttributeName.hashCode();
    return h$;
  }

}
