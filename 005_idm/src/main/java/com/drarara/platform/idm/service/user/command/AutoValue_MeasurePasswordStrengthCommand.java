/*
 * Immutable value of MeasurePasswordStrengthCommand wrapping one non-null password string, with
 * equality and hashing by that string.
 */
package com.drarara.platform.idm.service.user.command;

final class AutoValue_MeasurePasswordStrengthCommand extends MeasurePasswordStrengthCommand {

  private final String password;

  AutoValue_MeasurePasswordStrengthCommand(
      String password) {
    // Null is refused at construction; an empty string is accepted here.
    if (password == null) {
      throw new NullPointerException("Null password");
    }
    this.password = password;
  }

  @Override
  public String password() {
    return password;
  }

  @Override
  public String toString() {
    return "MeasurePasswordStrengthCommand{"
        + "password=" + password
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MeasurePasswordStrengthCommand) {
      MeasurePasswordStrengthCommand that = (MeasurePasswordStrengthCommand) o;
      return this.password.equals(that.password());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Single field: the result is 1000003 XOR the password's String hash.
    h$ ^= password.hashCode();
    return h$;
  }

}
