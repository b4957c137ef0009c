/*
 * Holds an immutable request that combines a user's role set with internal-login settings. Those
 * settings are whether internal authentication is on, an optional password, whether that password
 * must be changed at next login, and whether it is sent. A nested Builder collects the values and
 * tracks the three primitive flags in a bitmask. build() refuses to construct until username,
 * assignedRoles and all three flags were given, and the result compares, hashes and prints by all
 * six fields.
 */
package com.drarara.platform.idm.service.admin.command;

import java.util.Set;

import javax.annotation.Nullable;

final class AutoValue_UpdateUserInternalLoginAndAssignedRolesCommand extends UpdateUserInternalLoginAndAssignedRolesCommand {

  private final String username;

  private final boolean sendPassword;

  private final Set<String> assignedRoles;

  private final boolean internalAuthenticationEnabled;

  private final @Nullable String password;

  private final boolean shouldChangePasswordAtNextLogin;

  /**
   * Reached only through Builder.build(), which guarantees username and assignedRoles are
   * non-null. password may be null and is stored as is, and so is the caller's Set.
   */
  private AutoValue_UpdateUserInternalLoginAndAssignedRolesCommand(
      String username,
      boolean sendPassword,
      Set<String> assignedRoles,
      boolean internalAuthenticationEnabled,
      @Nullable String password,
      boolean shouldChangePasswordAtNextLogin) {
    this.username = username;
    this.sendPassword = sendPassword;
    this.assignedRoles = assignedRoles;
    this.internalAuthenticationEnabled = internalAuthenticationEnabled;
    this.password = password;
    this.shouldChangePasswordAtNextLogin = shouldChangePasswordAtNextLogin;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public boolean sendPassword() {
    return sendPassword;
  }

  @Override
  public Set<String> assignedRoles() {
    return assignedRoles;
  }

  @Override
  public boolean internalAuthenticationEnabled() {
    return internalAuthenticationEnabled;
  }

  @Override
  public @Nullable String password() {
    return password;
  }

  @Override
  public boolean shouldChangePasswordAtNextLogin() {
    return shouldChangePasswordAtNextLogin;
  }

  @Override
  public String toString() {
    return "UpdateUserInternalLoginAndAssignedRolesCommand{"
        + "username=" + username + ", "
        + "sendPassword=" + sendPassword + ", "
        + "assignedRoles=" + assignedRoles + ", "
        + "internalAuthenticationEnabled=" + internalAuthenticationEnabled + ", "
        + "password=" + password + ", "
        + "shouldChangePasswordAtNextLogin=" + shouldChangePasswordAtNextLogin
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateUserInternalLoginAndAssignedRolesCommand) {
      UpdateUserInternalLoginAndAssignedRolesCommand that = (UpdateUserInternalLoginAndAssignedRolesCommand) o;
      // Accepts any UpdateUserInternalLoginAndAssignedRolesCommand and compares through its
      // accessors. Booleans compare with ==, password uses a null-safe check, and roles use
      // Set.equals, so element order does not matter.
      return this.username.equals(that.username())
          && this.sendPassword == that.sendPassword()
          && this.assignedRoles.equals(that.assignedRoles())
          && this.internalAuthenticationEnabled == that.internalAuthenticationEnabled()
          && (this.password == null ? that.password() == null : this.password.equals(that.password()))
          && this.shouldChangePasswordAtNextLogin == that.shouldChangePasswordAtNextLogin();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the six fields in declaration order, multiplying by 1000003 before each XOR. Booleans
    // add 1231 for true and 1237 for false, and a null password adds 0. Because equals compares
    // these same six fields, equal commands always hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= username.hashCode();
    h$ *= 1000003;
    h$ ^= sendPassword ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= assignedRoles.hashCode();
    h$ *= 1000003;
    h$ ^= internalAuthenticationEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (password == null) ? 0 : password.hashCode();
    h$ *= 1000003;
    h$ ^= shouldChangePasswordAtNextLogin ? 1231 : 1237;
    return h$;
  }

  static final class Builder extends UpdateUserInternalLoginAndAssignedRolesCommand.Builder {
    private String username;
    private boolean sendPassword;
    private Set<String> assignedRoles;
    private boolean internalAuthenticationEnabled;
    private String password;
    private boolean shouldChangePasswordAtNextLogin;
    /**
     * Bitmask of which primitive setters have run: 1 for sendPassword, 2 for
     * internalAuthenticationEnabled and 4 for shouldChangePasswordAtNextLogin, so all three set
     * gives 7. Calling a setter twice just sets the same bit again.
     */
    private byte set$0;
    Builder() {
    }
    @Override
    public UpdateUserInternalLoginAndAssignedRolesCommand.Builder username(String username) {
      // Fails at the setter, so a null username never reaches build().
      if (username == null) {
        throw new NullPointerException("Null username");
      }
      this.username = username;
      return this;
    }
    @Override
    public UpdateUserInternalLoginAndAssignedRolesCommand.Builder sendPassword(boolean sendPassword) {
      this.sendPassword = sendPassword;
      set$0 |= (byte) 1;
      return this;
    }
    @Override
    public UpdateUserInternalLoginAndAssignedRolesCommand.Builder assignedRoles(Set<String> assignedRoles) {
      if (assignedRoles == null) {
        throw new NullPointerException("Null assignedRoles");
      }
      this.assignedRoles = assignedRoles;
      return this;
    }
    @Override
    public UpdateUserInternalLoginAndAssignedRolesCommand.Builder internalAuthenticationEnabled(boolean internalAuthenticationEnabled) {
      this.internalAuthenticationEnabled = internalAuthenticationEnabled;
      set$0 |= (byte) 2;
      return this;
    }
    @Override
    public UpdateUserInternalLoginAndAssignedRolesCommand.Builder password(@Nullable String password) {
      // Null is allowed and does not count as missing; build() never checks password.
      this.password = password;
      return this;
    }
    @Override
    public UpdateUserInternalLoginAndAssignedRolesCommand.Builder shouldChangePasswordAtNextLogin(boolean shouldChangePasswordAtNextLogin) {
      this.shouldChangePasswordAtNextLogin = shouldChangePasswordAtNextLogin;
      set$0 |= (byte) 4;
      return this;
    }
    @Override
    public UpdateUserInternalLoginAndAssignedRolesCommand build() {
      // Any value other than 7 means at least one flag setter was never called. For example, if
      // only username, assignedRoles and sendPassword are set, set$0 is 1, so the message becomes
      // "Missing required properties: internalAuthenticationEnabled
      // shouldChangePasswordAtNextLogin".
      if (set$0 != 7
          || this.username == null
          || this.assignedRoles == null) {
        StringBuilder missing = new StringBuilder();
        if (this.username == null) {
          missing.append(" username");
        }
        if ((set$0 & 1) == 0) {
          missing.append(" sendPassword");
        }
        if (this.assignedRoles == null) {
          missing.append(" assignedRoles");
        }
        if ((set$0 & 2) == 0) {
          missing.append(" internalAuthenticationEnabled");
        }
        if ((set$0 & 4) == 0) {
          missing.append(" shouldChangePasswordAtNextLogin");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments are passed in the constructor's parameter order, which matches the accessor
      // order.
      return new AutoValue_UpdateUserInternalLoginAndAssignedRolesCommand(
          this.username,
          this.sendPassword,
          this.assignedRoles,
          this.internalAuthenticationEnabled,
          this.password,
          this.shouldChangePasswordAtNextLogin);
    }
  }

}
