/*
 * Builds the default repository implementation from a JDBC data source and an authenticated-user
 * provider, plus an optional date provider that defaults to the system clock; the annotations let
 * Java callers call it statically and leave out the last argument.
 */
package com.drarara.platform.datasource.adapter.factory

import com.drarara.commons.util.time.CurrentDateProvider
import com.drarara.commons.util.time.SystemCurrentDateProvider
import com.drarara.platform.datasource.adapter.persistence.AuthenticatedUserProvider
import com.drarara.platform.datasource.adapter.persistence.DefaultPlatformDataSourceRepository
import com.drarara.platform.datasource.core.PlatformDataSourceRepository
import javax.sql.DataSource

class PlatformDataSourceRepositoryFactory {
  companion object {
    @JvmStatic
    @JvmOverloads
    fun createPlatformDataSourceRepository(
      dataSource: DataSource,
      authenticatedUserProvider: AuthenticatedUserProvider,
      currentDateProvider: CurrentDateProvider = SystemCurrentDateProvider.INSTANCE
    ): PlatformDataSourceRepository {
      // The constructor takes the date provider before the user provider, which is the reverse of
      // this method's parameter order.
      return DefaultPlatformDataSourceRepository(dataSource, currentDateProvider, authenticatedUserProvider)
    }
  }
}
