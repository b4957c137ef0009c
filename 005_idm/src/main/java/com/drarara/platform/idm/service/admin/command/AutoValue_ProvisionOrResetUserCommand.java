/*
 * Value object for provisioning a user or resetting one. Username, profile and assigned role names
 * are required; a flag says whether to reset the internal login, and the internal login data may
 * be absent. Construction rejects null for the three required parts in order, while the flag and
 * the nullable login data are stored as given. Equality and hashing cover all five values.
 */
package com.drarara.platform.idm.service.admin.command;

import com.drarara.platform.idm.core.user.Profile;
import com.drarara.platform.idm.service.admin.data.InternalLoginData;

import java.util.Set;

import javax.annotation.Nullable;

final class AutoValue_ProvisionOrResetUserCommand extends ProvisionOrResetUserCommand {

  private final String username;

  private final Profile profile;

  private final Set<String> assignedRoles;

  private final boolean resetInternalLogin;

  /**
   * May be null; nothing here ties its presence to resetInternalLogin, so one must not be assumed
   * to imply the other.
   */
  private final @Nullable InternalLoginData internalLogin;

  AutoValue_ProvisionOrResetUserCommand(
      String username,
      Profile profile,
      Set<String> assignedRoles,
      boolean resetInternalLogin,
      @Nullable InternalLoginData internalLogin) {
    // Username, profile and assignedRoles are checked in that order, each just before it is
    // stored, so the first null argument is the one named.
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    if (profile == null) {
      throw new NullPointerException("Null profile");
    }
    this.profile = profile;
    if (assignedRoles == null) {
      throw new NullPointerException("Null assignedRoles");
    }
    this.assignedRoles = assignedRoles;
    // Stored without validation: any combination of the flag with a null or non-null internalLogin
    // is accepted.
    this.resetInternalLogin = resetInternalLogin;
    this.internalLogin = internalLogin;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public Profile profile() {
    return profile;
  }

  @Override
  public Set<String> assignedRoles() {
    return assignedRoles;
  }

  @Override
  public boolean resetInternalLogin() {
    return resetInternalLogin;
  }

  @Nullable
  @Override
  public InternalLoginData internalLogin() {
    return internalLogin;
  }

  @Override
  public String toString() {
    return "ProvisionOrResetUserCommand{"
        + "username=" + username + ", "
        + "profile=" + profile + ", "
        + "assignedRoles=" + assignedRoles + ", "
        + "resetInternalLogin=" + resetInternalLogin + ", "
        + "internalLogin=" + internalLogin
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProvisionOrResetUserCommand) {
      ProvisionOrResetUserCommand that = (ProvisionOrResetUserCommand) o;
      // assignedRoles compares as a Set, so role order is irrelevant; the flag uses == and the
      // login data a null-safe equals.
      return this.username.equals(that.username())
          && this.profile.equals(that.profile())
          && this.assignedRoles.equals(that.assignedRoles())
          && this.resetInternalLogin == that.resetInternalLogin()
          && (this.internalLogin == null ? that.internalLogin() == null : this.internalLogin.equals(that.internalLogin()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= username.hashCode();
    h$ *= 1000003;
    h$ ^= profile.hashCode();
    h$ *= 1000003;
    h$ ^= assignedRoles.hashCode();
    h$ *= 1000003;
    // The flag adds 1231 when true and 1237 when false, matching Boolean.hashCode.
    h$ ^= resetInternalLogin ? 1231 : 1237;
    h$ *= 1000003;
    // A missing login contributes 0, consistent with equals treating two nulls as equal.
    h$ ^= (internalLogin == null) ? 0 : internalLogin.hashCode();
    return h$;
  }

}
