/*
 * Concrete AutoValue value class behind InternalLoginData, storing a required password string and
 * the change-at-next-login flag; the constructor rejects a null password, and equality and hashing
 * depend on both values.
 */
package com.drarara.platform.idm.service.admin.data;

final class AutoValue_InternalLoginData extends InternalLoginData {

  private final String password;

  private final boolean shouldChangePasswordAtNextLogin;

  AutoValue_InternalLoginData(
      String password,
      boolean shouldChangePasswordAtNextLogin) {
    // Checked here because equals and hashCode call methods on password without guarding against
    // null.
    if (password == null) {
      throw new NullPointerException("Null password");
    }
    this.password = password;
    this.shouldChangePasswordAtNextLogin = shouldChangePasswordAtNextLogin;
  }

  @Override
  public String password() {
    return password;
  }

  @Override
  public boolean shouldChangePasswordAtNextLogin() {
    return shouldChangePasswordAtNextLogin;
  }

  @Override
  public String toString() {
    return "InternalLoginData{"
        + "password=" + password + ", "
        + "shouldChangePasswordAtNextLogin=" + shouldChangePasswordAtNextLogin
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any InternalLoginData, comparing the password by string equality and the flag with
    // ==.
    if (o instanceof InternalLoginData) {
      InternalLoginData that = (InternalLoginData) o;
      return this.password.equals(that.password())
          && this.shouldChangePasswordAtNextLogin == that.shouldChangePasswordAtNextLogin();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= password.hashCode();
    h$ *= 1000003;
    // The flag contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
    // uses, so two objects differing only in the flag hash differently.
    h$ ^= shouldChangePasswordAtNextLogin ? 1231 : 1237;
    return h$;
  }

}
