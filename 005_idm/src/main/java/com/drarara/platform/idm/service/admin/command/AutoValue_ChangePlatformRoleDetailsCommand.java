/*
 * Value object carrying a role's name, optional label and description, email addresses and a map
 * from privilege type to access mode. The constructor requires name, emails and privileges but
 * lets label and description be null. Equals and hashCode treat those two optional values as
 * matching when both are null.
 */
package com.drarara.platform.idm.service.admin.command;

import com.drarara.platform.idm.core.xdmrole.AccessMode;
import com.drarara.platform.idm.core.xdmrole.PrivilegeType;

import java.util.Collection;
import java.util.Map;

import javax.annotation.Nullable;

final class AutoValue_ChangePlatformRoleDetailsCommand extends ChangePlatformRoleDetailsCommand {

  private final String roleName;

  /**
   * Label and description may be null; the accessors return them as stored, and equals compares
   * them null-safely.
   */
  private final @Nullable String roleLabel;

  private final @Nullable String roleDescription;

  private final Collection<String> roleEmailAddresses;

  private final Map<PrivilegeType, AccessMode> rolePrivileges;

  AutoValue_ChangePlatformRoleDetailsCommand(
      String roleName,
      @Nullable String roleLabel,
      @Nullable String roleDescription,
      Collection<String> roleEmailAddresses,
      Map<PrivilegeType, AccessMode> rolePrivileges) {
    if (roleName == null) {
      throw new NullPointerException("Null roleName");
    }
    this.roleName = roleName;
    this.roleLabel = roleLabel;
    this.roleDescription = roleDescription;
    // Only roleName, roleEmailAddresses and rolePrivileges are checked; a null roleName throws
    // before any later argument is examined.
    if (roleEmailAddresses == null) {
      throw new NullPointerException("Null roleEmailAddresses");
    }
    this.roleEmailAddresses = roleEmailAddresses;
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
  public Collection<String> roleEmailAddresses() {
    return roleEmailAddresses;
  }

  @Override
  public Map<PrivilegeType, AccessMode> rolePrivileges() {
    return rolePrivileges;
  }

  @Override
  public String toString() {
    return "ChangePlatformRoleDetailsCommand{"
        + "roleName=" + roleName + ", "
        + "roleLabel=" + roleLabel + ", "
        + "roleDescription=" + roleDescription + ", "
        + "roleEmailAddresses=" + roleEmailAddresses + ", "
        + "rolePrivileges=" + rolePrivileges
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChangePlatformRoleDetailsCommand) {
      ChangePlatformRoleDetailsCommand that = (ChangePlatformRoleDetailsCommand) o;
      // A null label or description matches only another null. Emails use the runtime collection's
      // equals, so two Lists with the same addresses in a different order are unequal while two
      // Sets are equal. The privilege map compares by entries, in any order.
      return this.roleName.equals(that.roleName())
          && (this.roleLabel == null ? that.roleLabel() == null : this.roleLabel.equals(that.roleLabel()))
          && (this.roleDescription == null ? that.roleDescription() == null : this.roleDescription.equals(that.roleDescription()))
          && this.roleEmailAddresses.equals(that.roleEmailAddresses())
          && this.rolePrivileges.equals(that.rolePrivileges());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in, in declaration order, by multiplying by 1000003 and xoring its
    // hash, so swapping the label and description values usually changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= roleName.hashCode();
    h$ *= 1000003;
    // A null label or description contributes 0, which keeps hashCode consistent with equals
    // treating two nulls as equal.
    h$ ^= (roleLabel == null) ? 0 : roleLabel.hashCode();
    h$ *= 1000003;
    h$ ^= (roleDescription == null) ? 0 : roleDescription.hashCode();
    h$ *= 1000003;
    h$ ^= roleEmailAddresses.hashCode();
    h$ *= 1000003;
    h$ ^= rolePrivileges.hashCode();
    return h$;
  }

}
