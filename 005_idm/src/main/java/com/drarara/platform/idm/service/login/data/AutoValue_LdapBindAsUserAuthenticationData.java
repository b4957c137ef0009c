/*
 * Immutable pair of lookup credentials: a MaybeSecret username and a Secret password. Both are
 * required and refused when null, and equals, hashCode and toString use them as stored.
 */
package com.drarara.platform.idm.service.login.data;

import com.drarara.platform.secrets.MaybeSecret;
import com.drarara.platform.secrets.Secret;

final class AutoValue_LdapBindAsUserAuthenticationData extends LdapBindAsUserAuthenticationData {

  private final MaybeSecret lookupUsername;

  private final Secret lookupPassword;

  AutoValue_LdapBindAsUserAuthenticationData(
      MaybeSecret lookupUsername,
      Secret lookupPassword) {
    // Null checks run in field order, so when both arguments are null the exception names
    // lookupUsername.
    if (lookupUsername == null) {
      throw new NullPointerException("Null lookupUsername");
    }
    this.lookupUsername = lookupUsername;
    if (lookupPassword == null) {
      throw new NullPointerException("Null lookupPassword");
    }
    this.lookupPassword = lookupPassword;
  }

  @Override
  public MaybeSecret lookupUsername() {
    return lookupUsername;
  }

  @Override
  public Secret lookupPassword() {
    return lookupPassword;
  }

  @Override
  public String toString() {
    // Builds its text from each field's own toString, so how the username and password appear
    // depends entirely on how MaybeSecret and Secret render themselves.
    return "LdapBindAsUserAuthenticationData{"
         + "lookupUsername=" + lookupUsername + ", "
         + "lookupPassword=" + lookupPassword
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LdapBindAsUserAuthenticationData) {
      LdapBindAsUserAuthenticationData that = (LdapBindAsUserAuthenticationData) o;
      return this.lookupUsername.equals(that.lookupUsername())
          && this.lookupPassword.equals(that.lookupPassword());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same fold as the other value types here, multiplying by 1000003 and then XORing;
    // both fields are non-null, so no null guard is needed.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.lookupUsername.hashCode();
    h$ *= 1000003;
    h$ ^= this.lookupPassword.hashCode();
    return h$;
  }

}
