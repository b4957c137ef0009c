/*
 * Carries the non-null set of role names of a RemovePlatformRolesCommand as an immutable value
 * whose equality and hash come from that set.
 */
package com.drarara.platform.idm.service.admin.command;

import java.util.Set;

final class AutoValue_RemovePlatformRolesCommand extends RemovePlatformRolesCommand {

  private final Set<String> roleNames;

  AutoValue_RemovePlatformRolesCommand(
      Set<String> roleNames) {
    if (roleNames == null) {
      throw new NullPointerException("Null roleNames");
    }
    // Stored by reference, neither copied nor wrapped, so a caller that keeps mutating the set
    // changes this command.
    this.roleNames = roleNames;
  }

  @Override
  public Set<String> roleNames() {
    return roleNames;
  }

  @Override
  public String toString() {
    return "RemovePlatformRolesCommand{"
        + "roleNames=" + roleNames
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RemovePlatformRolesCommand) {
      RemovePlatformRolesCommand that = (RemovePlatformRolesCommand) o;
      // Set equality ignores order, so {a, b} and {b, a} give equal commands.
      return this.roleNames.equals(that.roleNames());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= roleNames.hashCode();
    return h$;
  }

}
