/*
 * Unchecked exception thrown when no data source is defined under the requested name.
 */
package com.drarara.platform.datasource.services.provider

import com.drarara.platform.datasource.core.PlatformDataSourceName

class NoSuchPlatformDataSourceException(platformDataSourceName: PlatformDataSourceName) :
  RuntimeException("There is no Platform DataSource defined with name \"$platformDataSourceName\"")
