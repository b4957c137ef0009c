/*
 * Carries a set of usernames together with a set of role names to remove and rejects null for
 * either at construction. The sets are stored as passed, and equality, hashing and toString depend
 * only on those two sets.
 */
package com.drarara.platform.idm.service.admin.command;

import java.util.Set;

final class AutoValue_UnassignRolesFromUsersCommand extends UnassignRolesFromUsersCommand {

  private final Set<String> usernames;

  private final Set<String> unassignedRoles;

  /**
   * Only null is rejected; an empty usernames or unassignedRoles set is accepted.
   */
  AutoValue_UnassignRolesFromUsersCommand(
      Set<String> usernames,
      Set<String> unassignedRoles) {
    if (usernames == null) {
      throw new NullPointerException("Null usernames");
    }
    this.usernames = usernames;
    if (unassignedRoles == null) {
      throw new NullPointerException("Null unassignedRoles");
    }
    this.unassignedRoles = unassignedRoles;
  }

  @Override
  public Set<String> usernames() {
    return usernames;
  }

  @Override
  public Set<String> unassignedRoles() {
    return unassignedRoles;
  }

  @Override
  public String toString() {
    return "UnassignRolesFromUsersCommand{"
        + "usernames=" + usernames + ", "
        + "unassignedRoles=" + unassignedRoles
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any UnassignRolesFromUsersCommand with equal sets matches, whatever its concrete class or
    // the iteration order of its sets.
    if (o instanceof UnassignRolesFromUsersCommand) {
      UnassignRolesFromUsersCommand that = (UnassignRolesFromUsersCommand) o;
      return this.usernames.equals(that.usernames())
          && this.unassignedRoles.equals(that.unassignedRoles());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds usernames and then unassignedRoles with the same multiply-then-XOR step, so equal
    // commands hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= usernames.hashCode();
    h$ *= 1000003;
    h$ ^= unassignedRoles.hashCode();
    return h$;
  }

}
