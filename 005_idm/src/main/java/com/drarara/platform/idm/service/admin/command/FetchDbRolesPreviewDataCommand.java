/*
 * Immutable pair of a data-source descriptor and a lookup-table descriptor. Both are required and
 * are passed through create() in declaration order.
 */
package com.drarara.platform.idm.service.admin.command;

import com.google.auto.value.AutoValue;
import com.drarara.platform.idm.core.config.dbroles.DataSourceDescriptor;
import com.drarara.platform.idm.core.config.dbroles.LookupTableDescriptor;

@AutoValue
public abstract class FetchDbRolesPreviewDataCommand {

  public abstract DataSourceDescriptor dataSourceDescriptor();
  public abstract LookupTableDescriptor lookupTableDescriptor();
  /**
   * Neither argument is marked nullable; the factory forwards them unchanged.
   */
  public static FetchDbRolesPreviewDataCommand create(DataSourceDescriptor dataSourceDescriptor,
                                                      LookupTableDescriptor lookupTableDescriptor) {
    return new AutoValue_FetchDbRolesPreviewDataCommand(dataSourceDescriptor, lookupTableDescriptor);
  }

}
