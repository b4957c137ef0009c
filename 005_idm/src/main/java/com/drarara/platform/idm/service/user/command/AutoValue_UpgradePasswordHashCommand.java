/*
 * Value form of UpgradePasswordHashCommand holding a required username and password; both must be
 * non-null and both take part in equality and the hash.
 */
package com.drarara.platform.idm.service.user.command;

final class AutoValue_UpgradePasswordHashCommand extends UpgradePasswordHashCommand {

  private final String username;

  private final String password;

  AutoValue_UpgradePasswordHashCommand(
      String username,
      String password) {
    // Checks run in field order, so when both are null the exception names username.
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    if (password == null) {
      throw new NullPointerException("Null password");
    }
    this.password = password;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public String password() {
    return password;
  }

  @Override
  public String toString() {
    return "UpgradePasswordHashCommand{"
        + "username=" + username + ", "
        + "password=" + password
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpgradePasswordHashCommand) {
      UpgradePasswordHashCommand that = (UpgradePasswordHashCommand) o;
      // Equal only when both fields match; the username is compared first and a mismatch skips the
      // password comparison.
      return this.username.equals(that.username())
          && this.password.equals(that.password());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Per field: h = 1, then h = h * 1000003 ^ username hash, then h = h * 1000003 ^ password
    // hash, with int overflow wrapping silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= username.hashCode();
    h$ *= 1000003;
    h$ ^= password.hashCode();
    return h$;
  }

}
