/*
 * Immutable holder for the current and new password of a password-change request, built through
 * ChangeCurrentUserPasswordCommand.create. It throws NullPointerException if either field is null,
 * and it bases equality, hashing and toString on both fields.
 */
package com.drarara.platform.idm.service.user.command;

final class AutoValue_ChangeCurrentUserPasswordCommand extends ChangeCurrentUserPasswordCommand {

  private final String currentPassword;

  private final String newPassword;

  AutoValue_ChangeCurrentUserPasswordCommand(
      String currentPassword,
      String newPassword) {
    if (currentPassword == null) {
      throw new NullPointerException("Null currentPassword");
    }
    this.currentPassword = currentPassword;
    if (newPassword == null) {
      throw new NullPointerException("Null newPassword");
    }
    this.newPassword = newPassword;
  }

  @Override
  public String currentPassword() {
    return currentPassword;
  }

  @Override
  public String newPassword() {
    return newPassword;
  }

  @Override
  public String toString() {
    return "ChangeCurrentUserPasswordCommand{"
        + "currentPassword=" + currentPassword + ", "
        + "newPassword=" + newPassword
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ChangeCurrentUserPasswordCommand can compare equal, since the other side is read through
    // its accessors.
    if (o instanceof ChangeCurrentUserPasswordCommand) {
      ChangeCurrentUserPasswordCommand that = (ChangeCurrentUserPasswordCommand) o;
      return (this.currentPassword.equals(that.currentPassword()))
           && (this.newPassword.equals(that.newPassword()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The multiply before each XOR makes field order matter, so swapping the two passwords usually
    // changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= currentPassword.hashCode();
    h$ *= 1000003;
    h$ ^= newPassword.hashCode();
    return h$;
  }

}
