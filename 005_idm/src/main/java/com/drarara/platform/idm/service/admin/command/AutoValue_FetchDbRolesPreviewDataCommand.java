/*
 * Pairs a data source descriptor with a lookup table descriptor as the input for fetching database
 * roles preview data. Both are required. Equality and hashing delegate to the two descriptors' own
 * equals and hashCode, so whether two commands match depends entirely on those types.
 */
package com.drarara.platform.idm.service.admin.command;

import com.drarara.platform.idm.core.config.dbroles.DataSourceDescriptor;
import com.drarara.platform.idm.core.config.dbroles.LookupTableDescriptor;

final class AutoValue_FetchDbRolesPreviewDataCommand extends FetchDbRolesPreviewDataCommand {

  private final DataSourceDescriptor dataSourceDescriptor;

  private final LookupTableDescriptor lookupTableDescriptor;

  AutoValue_FetchDbRolesPreviewDataCommand(
      DataSourceDescriptor dataSourceDescriptor,
      LookupTableDescriptor lookupTableDescriptor) {
    // The data source is checked first; if both arguments are null, the message names
    // dataSourceDescriptor.
    if (dataSourceDescriptor == null) {
      throw new NullPointerException("Null dataSourceDescriptor");
    }
    this.dataSourceDescriptor = dataSourceDescriptor;
    if (lookupTableDescriptor == null) {
      throw new NullPointerException("Null lookupTableDescriptor");
    }
    this.lookupTableDescriptor = lookupTableDescriptor;
  }

  @Override
  public DataSourceDescriptor dataSourceDescriptor() {
    return dataSourceDescriptor;
  }

  @Override
  public LookupTableDescriptor lookupTableDescriptor() {
    return lookupTableDescriptor;
  }

  @Override
  public String toString() {
    return "FetchDbRolesPreviewDataCommand{"
        + "dataSourceDescriptor=" + dataSourceDescriptor + ", "
        + "lookupTableDescriptor=" + lookupTableDescriptor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FetchDbRolesPreviewDataCommand) {
      FetchDbRolesPreviewDataCommand that = (FetchDbRolesPreviewDataCommand) o;
      // Reads the other side through its accessors, so any FetchDbRolesPreviewDataCommand with
      // equal descriptors matches.
      return this.dataSourceDescriptor.equals(that.dataSourceDescriptor())
          && this.lookupTableDescriptor.equals(that.lookupTableDescriptor());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-xor scheme, applied to the data source and then the lookup
    // table, so field order affects the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= dataSourceDescriptor.hashCode();
    h$ *= 1000003;
    h$ ^= lookupTableDescriptor.hashCode();
    return h$;
  }

}
