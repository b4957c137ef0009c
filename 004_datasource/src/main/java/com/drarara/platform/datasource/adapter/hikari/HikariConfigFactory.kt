/*
 * Turns a cleartext pool configuration into a HikariConfig in two forms that share one base: a
 * test config, used once to check a configuration and then dropped, and a prod config for a named
 * pool. Both start from createBaseHikariConfig, which checks driver and url, sets up connectivity
 * through HikariOsgiSupport and copies the timing and sizing values. Each caller then sets its own
 * pool name, MBean registration and initialization-fail behaviour.
 */
package com.drarara.platform.datasource.adapter.hikari

import com.drarara.platform.infra.datasource.hikari.HikariOsgiSupport
import com.zaxxer.hikari.HikariConfig

object HikariConfigFactory {

  /**
   * Creates a [HikariConfig] used to test that a [com.drarara.platform.datasource.core.PlatformDataSourcePoolConfig]
   * produces a valid data source. See [HikariPlatformDataSourcePoolConfigTester].
   */
  fun createHikariConfigForTest(
    cleartextConfig: PlatformDataSourcePoolCleartextConfig
  ) : HikariConfig {
    val hikariConfig = createBaseHikariConfig(cleartextConfig)
    // Test-specific Hikari settings:
    hikariConfig.poolName = null
    // A positive value makes pool startup try for a connection and throw if it can't get one,
    // leaving almost no retry window, so a bad configuration shows up as an exception while the
    // data source is created.
    hikariConfig.initializationFailTimeout = 1L // soft-fail hikari-dataSource creation
    hikariConfig.isRegisterMbeans = false // during config test, disable MBean registration

    return hikariConfig
  }

  /**
   * Creates a [HikariConfig] used to create a prod [com.drarara.platform.datasource.core.PlatformDataSourcePool].
   * See [createHikariConfigForTest].
   */
  fun createHikariConfigForProd(
    cleartextConfig: PlatformDataSourcePoolCleartextConfig,
    poolName: String
  ) : HikariConfig {
    val hikariConfig = createBaseHikariConfig(cleartextConfig)

    // Prod-specific Hikari settings:
    hikariConfig.poolName = poolName
    hikariConfig.isRegisterMbeans = true
    // A negative value skips the first connection attempt, so the pool starts even if the database
    // can't be reached at that moment.
    hikariConfig.initializationFailTimeout = -1L // disable data source creation fail

    return hikariConfig
  }

  private fun createBaseHikariConfig(cleartextConfig: PlatformDataSourcePoolCleartextConfig): HikariConfig {
    val hikariConfig = HikariConfig()

    // Both checks throw IllegalArgumentException with the given message before any Hikari
    // connectivity is set up.
    requireNotNull(cleartextConfig.driver) { "driver is mandatory" }
    requireNotNull(cleartextConfig.url) { "url is mandatory" }

    with(HikariOsgiSupport) { hikariConfig.configureConnectivity(
      cleartextConfig.driver,
      cleartextConfig.url,
      cleartextConfig.username,
      cleartextConfig.password,
      cleartextConfig.driverProperties
    ) }

    hikariConfig.connectionTimeout = cleartextConfig.connectionTimeout
    hikariConfig.idleTimeout = cleartextConfig.idleTimeout
    hikariConfig.keepaliveTime = cleartextConfig.keepAliveTime
    hikariConfig.maxLifetime = cleartextConfig.maxLifeTime
    hikariConfig.connectionTestQuery = cleartextConfig.connectionTestQuery
    hikariConfig.minimumIdle = cleartextConfig.minimumIdle
    hikariConfig.maximumPoolSize = cleartextConfig.maximumPoolSize
    hikariConfig.connectionInitSql = cleartextConfig.connectionInitSql
    hikariConfig.validationTimeout = cleartextConfig.validationTimeout

    // Auto-commit is off for every pool built here, so work done on its connections has to be
    // committed explicitly.
    hikariConfig.isAutoCommit = false

    return hikariConfig
  }
}
