/*
 * Carries a set of usernames together with a set of role names and rejects null for either at
 * construction. The stored sets are the caller's own instances, and equality, hashing and toString
 * all derive from the two sets alone.
 */
package com.drarara.platform.idm.service.admin.command;

import java.util.Set;

final class AutoValue_ReplaceUsersAssignedRolesCommand extends ReplaceUsersAssignedRolesCommand {

  private final Set<String> usernames;

  private final Set<String> assignedRoles;

  /**
   * Only null is rejected; empty sets are accepted as they are.
   */
  AutoValue_ReplaceUsersAssignedRolesCommand(
      Set<String> usernames,
      Set<String> assignedRoles) {
    if (usernames == null) {
      throw new NullPointerException("Null usernames");
    }
    this.usernames = usernames;
    if (assignedRoles == null) {
      throw new NullPointerException("Null assignedRoles");
    }
    this.assignedRoles = assignedRoles;
  }

  @Override
  public Set<String> usernames() {
    return usernames;
  }

  @Override
  public Set<String> assignedRoles() {
    return assignedRoles;
  }

  @Override
  public String toString() {
    return "ReplaceUsersAssignedRolesCommand{"
        + "usernames=" + usernames + ", "
        + "assignedRoles=" + assignedRoles
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any ReplaceUsersAssignedRolesCommand through its accessors, so two commands
    // with the same sets in a different iteration order are equal.
    if (o instanceof ReplaceUsersAssignedRolesCommand) {
      ReplaceUsersAssignedRolesCommand that = (ReplaceUsersAssignedRolesCommand) o;
      return this.usernames.equals(that.usernames())
          && this.assignedRoles.equals(that.assignedRoles());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs usernames first, then roles, so the result follows exactly
    // the two sets that equals compares.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= usernames.hashCode();
    h$ *= 1000003;
    h$ ^= assignedRoles.hashCode();
    return h$;
  }

}
