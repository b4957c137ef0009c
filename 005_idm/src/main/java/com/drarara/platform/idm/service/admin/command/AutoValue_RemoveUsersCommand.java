/*
 * Value form of RemoveUsersCommand: one non-null set of usernames, exposed by its accessor and
 * used alone for toString, equals and hashCode.
 */
package com.drarara.platform.idm.service.admin.command;

import java.util.Set;

final class AutoValue_RemoveUsersCommand extends RemoveUsersCommand {

  private final Set<String> usernames;

  AutoValue_RemoveUsersCommand(
      Set<String> usernames) {
    // Null is rejected up front; an empty set is accepted and names no users.
    if (usernames == null) {
      throw new NullPointerException("Null usernames");
    }
    this.usernames = usernames;
  }

  @Override
  public Set<String> usernames() {
    return usernames;
  }

  @Override
  public String toString() {
    return "RemoveUsersCommand{"
        + "usernames=" + usernames
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RemoveUsersCommand) {
      RemoveUsersCommand that = (RemoveUsersCommand) o;
      return this.usernames.equals(that.usernames());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With one field the hash is (1 * 1000003) ^ usernames.hashCode(); an empty set hashes to 0,
    // giving 1000003.
    h$ ^= usernames.hashCode();
    return h$;
  }

}
