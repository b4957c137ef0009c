/*
 * Holds an immutable user-provisioning request and the builder that assembles it. Callers get the
 * builder from ProvisionUserCommand.builder(), call setters in any order, and then call build().
 * build() checks that username, sendInvite and assignedRoles were supplied before it calls the
 * private constructor. The finished value exposes its fields through accessors, and it compares,
 * hashes and prints by all seven fields. The optional first name, last name, email and
 * internal-login fields may stay null throughout.
 */
package com.drarara.platform.idm.service.admin.command;

import com.drarara.platform.idm.service.admin.data.InternalLoginData;

import java.util.Set;

import javax.annotation.Nullable;

final class AutoValue_ProvisionUserCommand extends ProvisionUserCommand {

  private final String username;

  private final boolean sendInvite;

  private final @Nullable String firstName;

  private final @Nullable String lastName;

  private final @Nullable String email;

  private final Set<String> assignedRoles;

  private final @Nullable InternalLoginData internalLogin;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a null
   * username or assignedRoles. The constructor itself stores everything as given, including the
   * caller's Set instance, which is not copied.
   */
  private AutoValue_ProvisionUserCommand(
      String username,
      boolean sendInvite,
      @Nullable String firstName,
      @Nullable String lastName,
      @Nullable String email,
      Set<String> assignedRoles,
      @Nullable InternalLoginData internalLogin) {
    this.username = username;
    this.sendInvite = sendInvite;
    this.firstName = firstName;
    this.lastName = lastName;
    this.email = email;
    this.assignedRoles = assignedRoles;
    this.internalLogin = internalLogin;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public boolean sendInvite() {
    return sendInvite;
  }

  @Override
  public @Nullable String firstName() {
    return firstName;
  }

  @Override
  public @Nullable String lastName() {
    return lastName;
  }

  @Override
  public @Nullable String email() {
    return email;
  }

  @Override
  public Set<String> assignedRoles() {
    return assignedRoles;
  }

  @Override
  public @Nullable InternalLoginData internalLogin() {
    return internalLogin;
  }

  @Override
  public String toString() {
    return "ProvisionUserCommand{"
        + "username=" + username + ", "
        + "sendInvite=" + sendInvite + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "email=" + email + ", "
        + "assignedRoles=" + assignedRoles + ", "
        + "internalLogin=" + internalLogin
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ProvisionUserCommand, not only this class, and reads the other side through its
    // accessors, so equality is by field values. Nullable fields use a null-safe comparison, while
    // username and assignedRoles are dereferenced directly because build() guarantees they are
    // non-null. Roles compare by Set.equals, so {"a","b"} equals {"b","a"}.
    if (o instanceof ProvisionUserCommand) {
      ProvisionUserCommand that = (ProvisionUserCommand) o;
      return this.username.equals(that.username())
          && this.sendInvite == that.sendInvite()
          && (this.firstName == null ? that.firstName() == null : this.firstName.equals(that.firstName()))
          && (this.lastName == null ? that.lastName() == null : this.lastName.equals(that.lastName()))
          && (this.email == null ? that.email() == null : this.email.equals(that.email()))
          && this.assignedRoles.equals(that.assignedRoles())
          && (this.internalLogin == null ? that.internalLogin() == null : this.internalLogin.equals(that.internalLogin()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in declaration order: multiply the running value by 1000003, then XOR in
    // that field's hash. Booleans contribute 1231 or 1237, as Boolean.hashCode does, and null
    // fields contribute 0. Because it uses exactly the fields equals compares, equal commands
    // always hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= username.hashCode();
    h$ *= 1000003;
    h$ ^= sendInvite ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (firstName == null) ? 0 : firstName.hashCode();
    h$ *= 1000003;
    h$ ^= (lastName == null) ? 0 : lastName.hashCode();
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : email.hashCode();
    h$ *= 1000003;
    h$ ^= assignedRoles.hashCode();
    h$ *= 1000003;
    h$ ^= (internalLogin == null) ? 0 : internalLogin.hashCode();
    return h$;
  }

  static final class Builder extends ProvisionUserCommand.Builder {
    private String username;
    private boolean sendInvite;
    private String firstName;
    private String lastName;
    private String email;
    private Set<String> assignedRoles;
    private InternalLoginData internalLogin;
    /**
     * Bit 1 records whether sendInvite has been called, because a primitive boolean has no null to
     * mark it as unset, unlike the object fields.
     */
    private byte set$0;
    Builder() {
    }
    @Override
    public ProvisionUserCommand.Builder username(String username) {
      // Rejects null at the setter, so the error points at the call site instead of surfacing
      // later at build().
      if (username == null) {
        throw new NullPointerException("Null username");
      }
      this.username = username;
      return this;
    }
    @Override
    public ProvisionUserCommand.Builder sendInvite(boolean sendInvite) {
      this.sendInvite = sendInvite;
      set$0 |= (byte) 1;
      return this;
    }
    @Override
    public ProvisionUserCommand.Builder firstName(@Nullable String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    public ProvisionUserCommand.Builder lastName(@Nullable String lastName) {
      this.lastName = lastName;
      return this;
    }
    @Override
    public ProvisionUserCommand.Builder email(@Nullable String email) {
      this.email = email;
      return this;
    }
    @Override
    public ProvisionUserCommand.Builder assignedRoles(Set<String> assignedRoles) {
      if (assignedRoles == null) {
        throw new NullPointerException("Null assignedRoles");
      }
      this.assignedRoles = assignedRoles;
      return this;
    }
    @Override
    public ProvisionUserCommand.Builder internalLogin(@Nullable InternalLoginData internalLogin) {
      this.internalLogin = internalLogin;
      return this;
    }
    @Override
    public ProvisionUserCommand build() {
      // Requires set$0 to be exactly 1 and both required references to be non-null; otherwise it
      // collects every missing property. For example, if only username is set and sendInvite was
      // never called, the message is "Missing required properties: sendInvite assignedRoles".
      // Since builder() already calls sendInvite(false), in practice only username and
      // assignedRoles can be missing on that path.
      if (set$0 != 1
          || this.username == null
          || this.assignedRoles == null) {
        StringBuilder missing = new StringBuilder();
        if (this.username == null) {
          missing.append(" username");
        }
        if ((set$0 & 1) == 0) {
          missing.append(" sendInvite");
        }
        if (this.assignedRoles == null) {
          missing.append(" assignedRoles");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ProvisionUserCommand(
          this.username,
          this.sendInvite,
          this.firstName,
          this.lastName,
          this.email,
          this.assignedRoles,
          this.internalLogin);
    }
  }

}
