/*
 * Abstract request value pairing a data source descriptor with a lookup table descriptor;
 * AutoValue_DataLookupRequestData holds the null-checked fields.
 */
package com.drarara.platform.idm.adapter.restapi.data;

import com.google.auto.value.AutoValue;
import com.drarara.platform.idm.core.config.dbroles.DataSourceDescriptor;
import com.drarara.platform.idm.core.config.dbroles.LookupTableDescriptor;

/** Request data for retrieving lookup data. */
@AutoValue
public abstract class DataLookupRequestData {

  public abstract DataSourceDescriptor dataSourceDescriptor();

  public abstract LookupTableDescriptor lookupTableDescriptor();
}
