/*
 * Value object describing a platform role to provision: a required name, an optional label and
 * description, a set of emails and a map from privilege type to access mode. The constructor
 * rejects a null name, email set or privilege map, throwing before any later argument is checked.
 * Equals and hashCode fold all five values, with a null label or description matching only null.
 */
package com.drarara.platform.idm.service.admin.command;

import com.drarara.platform.idm.core.xdmrole.AccessMode;
import com.drarara.platform.idm.core.xdmrole.PrivilegeType;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

final class AutoValue_ProvisionPlatformRoleCommand extends ProvisionPlatformRoleCommand {

  private final String roleName;

  private final @Nullable String roleLabel;

  private final @Nullable String roleDescription;

  /**
   * Emails are held as a Set, so equality ignores their order and duplicates cannot be expressed.
   */
  private final Set<String> roleEmails;

  private final Map<PrivilegeType, AccessMode> rolePrivileges;

  AutoValue_ProvisionPlatformRoleCommand(
      String roleName,
      @Nullable String roleLabel,
      @Nullable String roleDescription,
      Set<String> roleEmails,
      Map<PrivilegeType, AccessMode> rolePrivileges) {
    // Null label and description pass through; only the three non-nullable parameters are checked.
    if (roleName == null) {
      throw new NullPointerException("Null roleName");
    }
    this.roleName = roleName;
    this.roleLabel = roleLabel;
    this.roleDescription = roleDescription;
    if (roleEmails == null) {
      throw new NullPointerException("Null roleEmails");
    }
    this.roleEmails = roleEmails;
    if (rolePrivileges == null) {
      throw new NullPointerException("Null rolePrivileges");
    }
    this.rolePrivileges = rolePrivileges;
  }

  @Override
  public String roleName() {
    return roleName;
  }

  @Nullable
  @Override
  public String roleLabel() {
    return roleLabel;
  }

  @Nullable
  @Override
  public String roleDescription() {
    return roleDescription;
  }

  @Override
  public Set<String> roleEmails() {
    return roleEmails;
  }

  @Override
  public Map<PrivilegeType, AccessMode> rolePrivileges() {
    return rolePrivileges;
  }

  @Override
  public String toString() {
    return "ProvisionPlatformRoleCommand{"
        + "roleName=" + roleName + ", "
        + "roleLabel=" + roleLabel + ", "
        + "roleDescription=" + roleDescription + ", "
        + "roleEmails=" + roleEmails + ", "
        + "rolePrivileges=" + rolePrivileges
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProvisionPlatformRoleCommand) {
      ProvisionPlatformRoleCommand that = (ProvisionPlatformRoleCommand) o;
      // Compares through the other instance's accessors; the privilege map matches when both hold
      // the same type-to-mode entries, in any order.
      return this.roleName.equals(that.roleName())
          && (this.roleLabel == null ? that.roleLabel() == null : this.roleLabel.equals(that.roleLabel()))
          && (this.roleDescription == null ? that.roleDescription() == null : this.roleDescription.equals(that.roleDescription()))
          && this.roleEmails.equals(that.roleEmails())
          && this.rolePrivileges.equals(that.rolePrivileges());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Nulls hash as 0; with a roleName hash of h, the first step yields 1000003 ^ h before the
    // next multiplication.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= roleName.hashCode();
    h$ *= 1000003;
    h$ ^= (roleLabel == null) ? 0 : roleLabel.hashCode();
    h$ *= 1000003;
    h$ ^= (roleDescription == null) ? 0 : roleDescription.hashCode();
    h$ *= 1000003;
    h$ ^= roleEmails.hashCode();
    h$ *= 1000003;
    h$ ^= rolePrivileges.hashCode();
    return h$;
  }

}
