/*
 * Unchecked exception thrown when a data source exists but its allowed usages exclude the
 * requested usage.
 */
package com.drarara.platform.datasource.services.provider

import com.drarara.platform.datasource.core.PlatformDataSourceName
import com.drarara.platform.datasource.core.PlatformDataSourceUsage

class PlatformDataSourceNotAllowedForUsageException(
  dataSourceName: PlatformDataSourceName,
  usage: PlatformDataSourceUsage) :
  RuntimeException("Platform Datasource $dataSourceName is not allowed for usage $usage")
