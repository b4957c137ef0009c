/*
 * Implements DbRolesLookupSettingsData as an immutable record of a data source descriptor plus
 * three strings naming a lookup table, its user column and its role column.
 * DbRolesLookupSettingsData.create forwards its arguments here, and the constructor refuses null
 * for every one, so no accessor returns null. The Jackson annotations on the accessors write each
 * value under a key equal to the accessor name.
 */
package com.drarara.platform.idm.adapter.restapi.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.drarara.platform.idm.core.config.dbroles.DataSourceDescriptor;

final class AutoValue_DbRolesLookupSettingsData extends DbRolesLookupSettingsData {

  private final DataSourceDescriptor dataSourceDescriptor;

  private final String lookupTable;

  private final String userColumn;

  private final String roleColumn;

  AutoValue_DbRolesLookupSettingsData(
      DataSourceDescriptor dataSourceDescriptor,
      String lookupTable,
      String userColumn,
      String roleColumn) {
    // Checked in declaration order; the first null argument stops construction and names itself in
    // the message.
    if (dataSourceDescriptor == null) {
      throw new NullPointerException("Null dataSourceDescriptor");
    }
    this.dataSourceDescriptor = dataSourceDescriptor;
    if (lookupTable == null) {
      throw new NullPointerException("Null lookupTable");
    }
    this.lookupTable = lookupTable;
    if (userColumn == null) {
      throw new NullPointerException("Null userColumn");
    }
    this.userColumn = userColumn;
    if (roleColumn == null) {
      throw new NullPointerException("Null roleColumn");
    }
    this.roleColumn = roleColumn;
  }

  /**
   * Matches the key the factory reads, so written JSON can be read back.
   */
  @JsonProperty(value = "dataSourceDescriptor")
  @Override
  public DataSourceDescriptor dataSourceDescriptor() {
    return dataSourceDescriptor;
  }

  @JsonProperty(value = "lookupTable")
  @Override
  public String lookupTable() {
    return lookupTable;
  }

  @JsonProperty(value = "userColumn")
  @Override
  public String userColumn() {
    return userColumn;
  }

  @JsonProperty(value = "roleColumn")
  @Override
  public String roleColumn() {
    return roleColumn;
  }

  @Override
  public String toString() {
    return "DbRolesLookupSettingsData{"
        + "dataSourceDescriptor=" + dataSourceDescriptor + ", "
        + "lookupTable=" + lookupTable + ", "
        + "userColumn=" + userColumn + ", "
        + "roleColumn=" + roleColumn
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DbRolesLookupSettingsData) {
      DbRolesLookupSettingsData that = (DbRolesLookupSettingsData) o;
      // Compares table and column names case-sensitively via String.equals, so "Roles" and "roles"
      // differ.
      return this.dataSourceDescriptor.equals(that.dataSourceDescriptor())
          && this.lookupTable.equals(that.lookupTable())
          && this.userColumn.equals(that.userColumn())
          && this.roleColumn.equals(that.roleColumn());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR fold over the four fields in declaration order; swapping
    // two string values changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= dataSourceDescriptor.hashCode();
    h$ *= 1000003;
    h$ ^= lookupTable.hashCode();
    h$ *= 1000003;
    h$ ^= userColumn.hashCode();
    h$ *= 1000003;
    h$ ^= roleColumn.hashCode();
    return h$;
  }

}
