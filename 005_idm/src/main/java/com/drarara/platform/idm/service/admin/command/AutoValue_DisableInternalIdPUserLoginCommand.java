/*
 * Holds one non-null username as an immutable DisableInternalIdPUserLoginCommand value, equal to
 * any instance of that type with an equal username.
 */
package com.drarara.platform.idm.service.admin.command;

final class AutoValue_DisableInternalIdPUserLoginCommand extends DisableInternalIdPUserLoginCommand {

  private final String username;

  AutoValue_DisableInternalIdPUserLoginCommand(
      String username) {
    // A null username fails here, at construction, so equals and hashCode can read the field
    // without null checks.
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public String toString() {
    return "DisableInternalIdPUserLoginCommand{"
        + "username=" + username
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DisableInternalIdPUserLoginCommand) {
      DisableInternalIdPUserLoginCommand that = (DisableInternalIdPUserLoginCommand) o;
      return this.username.equals(that.username());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // For a username u the hash is (1 * 1000003) ^ u.hashCode().
    h$ ^= username.hashCode();
    return h$;
  }

}
