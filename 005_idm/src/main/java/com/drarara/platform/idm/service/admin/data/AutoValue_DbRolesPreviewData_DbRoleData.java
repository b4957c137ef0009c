/*
 * Concrete AutoValue value class behind DbRolesPreviewData.DbRoleData: it holds one user/role
 * string pair, rejects nulls at construction, and gives field-based equality and hashing, while
 * the Jackson @JsonProperty names on the accessors keep the serialized keys user and role.
 */
package com.drarara.platform.idm.service.admin.data;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_DbRolesPreviewData_DbRoleData extends DbRolesPreviewData.DbRoleData {

  private final String user;

  private final String role;

  AutoValue_DbRolesPreviewData_DbRoleData(
      String user,
      String role) {
    // Both checks run in the constructor so equals and hashCode can dereference the fields without
    // null guards.
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
    if (role == null) {
      throw new NullPointerException("Null role");
    }
    this.role = role;
  }

  @JsonProperty("user")
  @Override
  public String user() {
    return user;
  }

  @JsonProperty("role")
  @Override
  public String role() {
    return role;
  }

  @Override
  public String toString() {
    return "DbRoleData{"
        + "user=" + user + ", "
        + "role=" + role
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of the abstract type, so any DbRoleData implementation with
    // equal strings counts as equal.
    if (o instanceof DbRolesPreviewData.DbRoleData) {
      DbRolesPreviewData.DbRoleData that = (DbRolesPreviewData.DbRoleData) o;
      return this.user.equals(that.user())
          && this.role.equals(that.role());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-XOR per field keeps field order significant: after the first step h$ is
    // 1000003 XOR user.hashCode(), which is multiplied again before role is mixed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= user.hashCode();
    h$ *= 1000003;
    h$ ^= role.hashCode();
    return h$;
  }

}
