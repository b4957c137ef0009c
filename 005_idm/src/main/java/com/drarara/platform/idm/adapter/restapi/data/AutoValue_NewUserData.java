/*
 * Holds the data for creating a user: first and last name, e-mail, assigned role names, an
 * optional password and whether it must change at next login. The constructor rejects null for
 * every field but password, and equals and hashCode use all six fields, so two instances with the
 * same values match in sets and maps.
 */
package com.drarara.platform.idm.adapter.restapi.data;

import java.util.Set;

import javax.annotation.Nullable;

final class AutoValue_NewUserData extends NewUserData {

  private final String firstName;

  private final String lastName;

  private final String email;

  private final Set<String> assignedRoles;

  private final @Nullable String password;

  private final boolean shouldChangePasswordAtNextLogin;

  AutoValue_NewUserData(
      String firstName,
      String lastName,
      String email,
      Set<String> assignedRoles,
      @Nullable String password,
      boolean shouldChangePasswordAtNextLogin) {
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    if (lastName == null) {
      throw new NullPointerException("Null lastName");
    }
    this.lastName = lastName;
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (assignedRoles == null) {
      throw new NullPointerException("Null assignedRoles");
    }
    // The set is stored as passed, not copied, so later changes by the caller show through
    // assignedRoles() and the hash code.
    this.assignedRoles = assignedRoles;
    // The password is the only field allowed to be null.
    this.password = password;
    this.shouldChangePasswordAtNextLogin = shouldChangePasswordAtNextLogin;
  }

  @Override
  public String firstName() {
    return firstName;
  }

  @Override
  public String lastName() {
    return lastName;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public Set<String> assignedRoles() {
    return assignedRoles;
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
  public String toString() {
    // Lists all six fields in declaration order; a null password prints as null.
    return "NewUserData{"
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "email=" + email + ", "
        + "assignedRoles=" + assignedRoles + ", "
        + "password=" + password + ", "
        + "shouldChangePasswordAtNextLogin=" + shouldChangePasswordAtNextLogin
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any NewUserData, not only this class, reading the other side through its accessors.
    if (o instanceof NewUserData) {
      NewUserData that = (NewUserData) o;
      // Only the password needs a null check; the constructor keeps the other fields non-null.
      return this.firstName.equals(that.firstName())
          && this.lastName.equals(that.lastName())
          && this.email.equals(that.email())
          && this.assignedRoles.equals(that.assignedRoles())
          && (this.password == null ? that.password() == null : this.password.equals(that.password()))
          && this.shouldChangePasswordAtNextLogin == that.shouldChangePasswordAtNextLogin();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash in field order, with int
    // overflow wrapping, so equal values always give equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= firstName.hashCode();
    h$ *= 1000003;
    h$ ^= lastName.hashCode();
    h$ *= 1000003;
    h$ ^= email.hashCode();
    h$ *= 1000003;
    h$ ^= assignedRoles.hashCode();
    h$ *= 1000003;
    // A null password contributes 0.
    h$ ^= (password == null) ? 0 : password.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are what Boolean.hashCode gives for true and false.
    h$ ^= shouldChangePasswordAtNextLogin ? 1231 : 1237;
    return h$;
  }

}
