/*
 * Concrete AutoValue value class behind UserProvisioningData, bundling a username, a Profile, the
 * role set and optional InternalLoginData. The constructor enforces non-null for the first three
 * in declaration order and stores internalLogin as given, null included. equals and hashCode
 * delegate to each field's own equals and hashCode, treating a null internalLogin as its own
 * distinct value.
 */
package com.drarara.platform.idm.service.admin.data;

import com.drarara.platform.idm.core.user.Profile;

import java.util.Set;

import javax.annotation.Nullable;

final class AutoValue_UserProvisioningData extends UserProvisioningData {

  private final String username;

  private final Profile profile;

  private final Set<String> assignedRoles;

  @Nullable
  private final InternalLoginData internalLogin;

  AutoValue_UserProvisioningData(
      String username,
      Profile profile,
      Set<String> assignedRoles,
      @Nullable InternalLoginData internalLogin) {
    // Fails fast with the field name in the message; a call with both username and profile null
    // reports only username.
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
    // No check here: a null internalLogin is a legal state, handled explicitly in equals and
    // hashCode.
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

  @Nullable
  @Override
  public InternalLoginData internalLogin() {
    return internalLogin;
  }

  @Override
  public String toString() {
    return "UserProvisioningData{"
        + "username=" + username + ", "
        + "profile=" + profile + ", "
        + "assignedRoles=" + assignedRoles + ", "
        + "internalLogin=" + internalLogin
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserProvisioningData) {
      UserProvisioningData that = (UserProvisioningData) o;
      // Set equality for assignedRoles follows the Set contract, so the same roles held in
      // different Set implementations still match; a null internalLogin equals only another null.
      return this.username.equals(that.username())
          && this.profile.equals(that.profile())
          && this.assignedRoles.equals(that.assignedRoles())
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
    // Contributes 0 instead of calling hashCode on null, so an absent login hashes as if its field
    // hash were 0.
    h$ ^= (internalLogin == null) ? 0 : internalLogin.hashCode();
    return h$;
  }

}
