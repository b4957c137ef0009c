/*
 * Value object for enabling a user's internal login. It holds a required username, an optional
 * password, and two flags: one to force a password change at next login and one to send a change
 * notification. Only username is null-checked, and equals and hashCode treat two null passwords as
 * equal.
 */
package com.drarara.platform.idm.service.admin.command;

import javax.annotation.Nullable;

final class AutoValue_EnableInternalIdPUserLoginCommand extends EnableInternalIdPUserLoginCommand {

  private final String username;

  /**
   * Null is allowed here; the accessor returns it as stored.
   */
  private final @Nullable String password;

  private final boolean shouldChangePasswordAtNextLogin;

  private final boolean sendPasswordChangeNotification;

  AutoValue_EnableInternalIdPUserLoginCommand(
      String username,
      @Nullable String password,
      boolean shouldChangePasswordAtNextLogin,
      boolean sendPasswordChangeNotification) {
    // Only the username is validated; the flags are primitives and cannot be null, and password is
    // stored as given.
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    this.password = password;
    this.shouldChangePasswordAtNextLogin = shouldChangePasswordAtNextLogin;
    this.sendPasswordChangeNotification = sendPasswordChangeNotification;
  }

  @Override
  public String username() {
    return username;
  }

  @Nullable
  @Override
  public String password() {
    return password;
  }

  @Override
  public boolean shouldChangePasswordAtNextLogin() {
    return shouldChangePasswordAtNextLogin;
  }

  @Override
  public boolean sendPasswordChangeNotification() {
    return sendPasswordChangeNotification;
  }

  @Override
  public String toString() {
    return "EnableInternalIdPUserLoginCommand{"
        + "username=" + username + ", "
        + "password=" + password + ", "
        + "shouldChangePasswordAtNextLogin=" + shouldChangePasswordAtNextLogin + ", "
        + "sendPasswordChangeNotification=" + sendPasswordChangeNotification
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EnableInternalIdPUserLoginCommand) {
      EnableInternalIdPUserLoginCommand that = (EnableInternalIdPUserLoginCommand) o;
      // Flags are compared with == and the password null-safely, so a command without a password
      // equals only another command without one.
      return this.username.equals(that.username())
          && (this.password == null ? that.password() == null : this.password.equals(that.password()))
          && this.shouldChangePasswordAtNextLogin == that.shouldChangePasswordAtNextLogin()
          && this.sendPasswordChangeNotification == that.sendPasswordChangeNotification();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= username.hashCode();
    h$ *= 1000003;
    h$ ^= (password == null) ? 0 : password.hashCode();
    h$ *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses;
    // for example, false for both flags folds in 1237 twice.
    h$ ^= shouldChangePasswordAtNextLogin ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= sendPasswordChangeNotification ? 1231 : 1237;
    return h$;
  }

}
