/*
 * Immutable value of DbRolesPreviewData holding a non-null collection of DbRoleData entries, with
 * toString, equals and hashCode built on that collection only.
 */
package com.drarara.platform.idm.service.admin.data;

import java.util.Collection;

final class AutoValue_DbRolesPreviewData extends DbRolesPreviewData {

  /**
   * Never null once constructed; its elements are the nested DbRolesPreviewData.DbRoleData type.
   */
  private final Collection<DbRolesPreviewData.DbRoleData> dbRolesData;

  AutoValue_DbRolesPreviewData(
      Collection<DbRolesPreviewData.DbRoleData> dbRolesData) {
    if (dbRolesData == null) {
      throw new NullPointerException("Null dbRolesData");
    }
    this.dbRolesData = dbRolesData;
  }

  @Override
  public Collection<DbRolesPreviewData.DbRoleData> dbRolesData() {
    return dbRolesData;
  }

  @Override
  public String toString() {
    return "DbRolesPreviewData{"
        + "dbRolesData=" + dbRolesData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DbRolesPreviewData) {
      DbRolesPreviewData that = (DbRolesPreviewData) o;
      // Any DbRolesPreviewData can be equal, since the check reads the other side through the
      // abstract accessor rather than this class's field.
      return this.dbRolesData.equals(that.dbRolesData());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= dbRolesData.hashCode();
    return h$;
  }

}
