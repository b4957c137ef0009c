/*
 * Holds an immutable pair of a data source descriptor and a lookup table descriptor behind the
 * abstract accessors of DataLookupRequestData. The constructor rejects null for either field, so
 * toString, equals and hashCode use both fields without null checks.
 */
package com.drarara.platform.idm.adapter.restapi.data;

import com.drarara.platform.idm.core.config.dbroles.DataSourceDescriptor;
import com.drarara.platform.idm.core.config.dbroles.LookupTableDescriptor;

final class AutoValue_DataLookupRequestData extends DataLookupRequestData {

  private final DataSourceDescriptor dataSourceDescriptor;

  private final LookupTableDescriptor lookupTableDescriptor;

  AutoValue_DataLookupRequestData(
      DataSourceDescriptor dataSourceDescriptor,
      LookupTableDescriptor lookupTableDescriptor) {
    // Fields are checked in declaration order, so when both arguments are null the exception names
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
    return "DataLookupRequestData{"
        + "dataSourceDescriptor=" + dataSourceDescriptor + ", "
        + "lookupTableDescriptor=" + lookupTableDescriptor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any DataLookupRequestData, not just this class, and reads the other side through its
    // accessors.
    if (o instanceof DataLookupRequestData) {
      DataLookupRequestData that = (DataLookupRequestData) o;
      return this.dataSourceDescriptor.equals(that.dataSourceDescriptor())
          && this.lookupTableDescriptor.equals(that.lookupTableDescriptor());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With field hashes a then b the result is (1000003 ^ a) * 1000003 ^ b; int overflow wraps
    // silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= dataSourceDescriptor.hashCode();
    h$ *= 1000003;
    h$ ^= lookupTableDescriptor.hashCode();
    return h$;
  }

}
