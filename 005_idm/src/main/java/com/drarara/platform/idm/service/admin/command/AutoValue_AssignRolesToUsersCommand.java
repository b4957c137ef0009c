/*
 * Holds the two sets behind AssignRolesToUsersCommand. It rejects null when built, and equality
 * and hashing depend on the contents of both sets.
 */
package com.drarara.platform.idm.service.admin.command;

import java.util.Set;

final class AutoValue_AssignRolesToUsersCommand extends AssignRolesToUsersCommand {

  private final Set<String> usernames;

  private final Set<String> assignedRoles;

  AutoValue_AssignRolesToUsersCommand(
      Set<String> usernames,
      Set<String> assignedRoles) {
    // Each set is checked before it is stored, so a partly built instance never escapes; the
    // exception message names the null argument.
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
    return "AssignRolesToUsersCommand{"
        + "usernames=" + usernames + ", "
        + "assignedRoles=" + assignedRoles
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AssignRolesToUsersCommand) {
      AssignRolesToUsersCommand that = (AssignRolesToUsersCommand) o;
      // Reads the other side through its accessors, so any AssignRolesToUsersCommand with equal
      // sets matches; Set equality ignores element order.
      return this.usernames.equals(that.usernames())
          && this.assignedRoles.equals(that.assignedRoles());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplying and xoring mixes both set hashes in order; with two empty sets the result is
    // 1000003 * 1000003 wrapped to int, which is -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= usernames.hashCode();
    h$ *= 1000003;
    h$ ^= assignedRoles.hashCode();
    return h$;
  }

}
