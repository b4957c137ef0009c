/*
 * Keeps one stable DataSource handle for a named platform data source while the pool behind it is
 * retuned or rebuilt at runtime. HikariPooledDataSource hands out a Spring DelegatingDataSource
 * and, under its own lock, points that delegate at whatever target the current
 * TargetDataSourceHolder returns. Holders act as replaceable states: Hikari wraps a live pool plus
 * the cleartext config it was built from, and ErrorDatasourceHolder wraps a data source that
 * throws SQL exceptions carrying the failure text. Each reload or config update resolves cleartext
 * config through the secrets service and configuration source, then retunes the running pool
 * through Hikari's MXBeans, rebuilds it, or falls back to the error holder. Once close has run,
 * reload and update calls return early.
 */
package com.drarara.platform.datasource.adapter.hikari

import com.drarara.commons.sql.datasource.ThrowingSQLExceptionDataSource
import com.drarara.commons.sql.meta.DataSourceWithMeta
import com.drarara.platform.config.ConfigurationSource
import com.drarara.platform.datasource.core.PlatformDataSourceName
import com.drarara.platform.datasource.core.PlatformDataSourcePoolConfig
import com.drarara.platform.infra.datasource.hikari.HikariOsgiSupport
import com.drarara.platform.secrets.SecretsManagementService
import com.zaxxer.hikari.HikariDataSource
import javax.sql.DataSource
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import org.springframework.jdbc.datasource.DelegatingDataSource

class HikariPooledDataSource(
  private val dataSourceName: PlatformDataSourceName,
  platformDataSourcePoolConfig: PlatformDataSourcePoolConfig,
  private val secretsManagementService: SecretsManagementService,
  private val configurationSource: ConfigurationSource,
) {
  private val instanceLogger: Logger = LoggerFactory.getLogger(javaClass)
  /**
   * Built eagerly during construction, so resolving secrets or starting the pool happens when this
   * object is created; a failure yields an ErrorDatasourceHolder rather than an exception from the
   * constructor.
   */
  private var targetDataSourceHolder: TargetDataSourceHolder =
    TargetDataSourceHolder.create(
      dataSourceName,
      platformDataSourcePoolConfig,
      secretsManagementService,
      configurationSource,
    )
  /**
   * Callers keep this one wrapper for the object's whole life; only its delegate is swapped, so
   * handles given out earlier see each later target without being re-fetched.
   */
  private val exposedDataSource = DelegatingDataSource(targetDataSourceHolder.targetDataSource)
  /**
   * Set only by close; read before taking the lock in the reload and update methods to skip work
   * on a closed instance.
   */
  private var closed = false
  val dataSource: DataSource
    get() = exposedDataSource

  fun reloadExternalSecrets() {
    if (closed) {
      instanceLogger.debug("[$dataSourceName]: refreshSecrets ignored because datasource is closed.",)
      return
    }
    // The lock serialises holder replacement with updateWithNewConfig and close, so the holder
    // field and the delegate's target are changed together.
    synchronized(this) {
      // The holder decides the outcome: a Hikari holder keeps itself when secrets can't be
      // resolved, while an error holder tries a full create again with its stored pool config.
      targetDataSourceHolder = targetDataSourceHolder.reloadSecrets(
        dataSourceName,
        secretsManagementService,
        configurationSource,
      )
      // Reassigned even when the same pool is kept, because each new Hikari holder wraps that pool
      // in a fresh DataSourceWithMeta.
      exposedDataSource.targetDataSource = targetDataSourceHolder.targetDataSource
    }
  }

  fun updateWithNewConfig(newPlatformDataSourcePoolConfig: PlatformDataSourcePoolConfig) {
    if (closed) {
      instanceLogger.debug("[$dataSourceName]: updateWithNewConfig ignored because datasource is closed.",)
      return
    }
    synchronized(this) {
      // Compares against the config stored in the current holder, including an error holder;
      // sending the same config again after a failed create is therefore a no-op, and
      // reloadExternalSecrets is the call that retries with it.
      if (newPlatformDataSourcePoolConfig == targetDataSourceHolder.poolConfig) {
        instanceLogger.debug("[$dataSourceName]: PlatformDataSourcePoolConfig didn't change, no datasource update needed.",)
      } else {
        instanceLogger.debug("[$dataSourceName] " +
            "PlatformDataSourcePoolConfig changed, updating datasource with config: $newPlatformDataSourcePoolConfig...",
        )
        targetDataSourceHolder = targetDataSourceHolder.updateWithNewConfig(
          dataSourceName,
          newPlatformDataSourcePoolConfig,
          secretsManagementService,
          configurationSource,
        )
        exposedDataSource.targetDataSource = targetDataSourceHolder.targetDataSource
      }
    }
  }

  fun close() {
    // Marks closed and shuts the current target under the same lock as replacements, so a reload
    // can't install a new pool after this target has been closed.
    synchronized(this) {
      closed = true
      instanceLogger.debug("[$dataSourceName] Closing DataSource.")
      targetDataSourceHolder.close()
    }
  }

  /**
   * Each update or reload returns the holder to use next, which may be this same instance, a new
   * holder sharing the same pool, or one built from scratch; the caller must store the result and
   * point the delegating data source at its target.
   */
  sealed class TargetDataSourceHolder(
    val poolConfig: PlatformDataSourcePoolConfig,
    val targetDataSource: DataSource,
  ) {
    abstract fun close()

    abstract fun updateWithNewConfig(
      dataSourceName: PlatformDataSourceName,
      newPoolConfig: PlatformDataSourcePoolConfig,
      secretsManagementService: SecretsManagementService,
      configurationSource: ConfigurationSource,
    ): TargetDataSourceHolder

    abstract fun reloadSecrets(
      dataSourceName: PlatformDataSourceName,
      secretsManagementService: SecretsManagementService,
      configurationSource: ConfigurationSource,
    ): TargetDataSourceHolder

    /**
     * No Op TargetDataSourceHolder. Updating config or reloading secrets automatically try to recreate
     * the Target Data Source.
     *
     * @see TargetDataSourceHolder.create and createFromCleartextConfig
     */
    class ErrorDatasourceHolder(
      poolConfig: PlatformDataSourcePoolConfig,
      exception: Exception,
    ) :
      TargetDataSourceHolder(poolConfig, throwingDataSource(exception)) {
      /**
       * There is no pool to release; the throwing data source holds only a message.
       */
      override fun close() {
        /* no op */
      }

      override fun updateWithNewConfig(
        dataSourceName: PlatformDataSourceName,
        newPoolConfig: PlatformDataSourcePoolConfig,
        secretsManagementService: SecretsManagementService,
        configurationSource: ConfigurationSource,
      ): TargetDataSourceHolder {
        logger.debug(
          "[$dataSourceName] updateWithNewConfig will create a new TargetDataSourceHolder",
        )
        // Any new config means a full create, since there is no running pool to retune.
        return create(dataSourceName, newPoolConfig, secretsManagementService, configurationSource)
      }

      override fun reloadSecrets(
        dataSourceName: PlatformDataSourceName,
        secretsManagementService: SecretsManagementService,
        configurationSource: ConfigurationSource,
      ): TargetDataSourceHolder {
        logger.debug("[$dataSourceName] reloadSecrets will create a new TargetDataSourceHolder")
        return create(dataSourceName, poolConfig, secretsManagementService, configurationSource)
      }
    }

    /**
     * cleartextConfig is the resolved config the running pool matches, and it is the baseline for
     * deciding whether a change can be applied in place.
     */
    class Hikari(
      private val hikariDataSource: HikariDataSource,
      poolConfig: PlatformDataSourcePoolConfig,
      private val cleartextConfig: PlatformDataSourcePoolCleartextConfig,
    ) : TargetDataSourceHolder(poolConfig, DataSourceWithMeta(hikariDataSource)) {
      override fun close() {
        hikariDataSource.close()
      }

      override fun updateWithNewConfig(
        dataSourceName: PlatformDataSourceName,
        newPoolConfig: PlatformDataSourcePoolConfig,
        secretsManagementService: SecretsManagementService,
        configurationSource: ConfigurationSource,
      ): TargetDataSourceHolder {
        // If the new config's secrets can't be resolved, the old pool is closed and replaced by an
        // error holder carrying newPoolConfig, so connections fail with that exception's message
        // until a later update or reload succeeds.
        val newCleartextConfig =
          try {
            PlatformDataSourcePoolCleartextConfig.from(
              dataSourceName,
              newPoolConfig,
              secretsManagementService,
              configurationSource,
            )
          } catch (e: RuntimeException) {
            logger.debug("[$dataSourceName] Failed to resolve secrets. Replacing with ThrowingSqlExceptionDataSource.",e)
            logger.debug("[$dataSourceName] Closing previous Target Data Source...")
            this.close()
            logger.debug("[$dataSourceName] Creating new Target Data Source...")
            return ErrorDatasourceHolder(newPoolConfig, e)
          }
        return updateFromCleartextConfig(newPoolConfig, newCleartextConfig, dataSourceName)
      }

      override fun reloadSecrets(
        dataSourceName: PlatformDataSourceName,
        secretsManagementService: SecretsManagementService,
        configurationSource: ConfigurationSource,
      ): TargetDataSourceHolder {
        // Re-resolves the same pool config so changed secret values, such as a rotated password,
        // are picked up.
        val newCleartextConfig =
          try {
            PlatformDataSourcePoolCleartextConfig.from(
              dataSourceName,
              poolConfig,
              secretsManagementService,
              configurationSource,
            )
          } catch (e: RuntimeException) {
            // Unlike an update, a failed reload leaves the working pool and its holder in place.
            logger.info("[$dataSourceName] Resolving effective config failed while reloading secrets. Keeping previous datasource.",e)
            return this
          }
        return updateFromCleartextConfig(poolConfig, newCleartextConfig, dataSourceName)
      }

      private fun updateFromCleartextConfig(
        newPoolConfig: PlatformDataSourcePoolConfig,
        newCleartextConfig: PlatformDataSourcePoolCleartextConfig,
        dataSourceName: PlatformDataSourceName,
      ): TargetDataSourceHolder {
        // The in-place path keeps open connections and the same HikariDataSource; the other path
        // closes the old pool before building the new one, so the two never run side by side.
        val newDataSourceHolder: TargetDataSourceHolder =
          if (canApplyChangesWithConfigMXBean(cleartextConfig, newCleartextConfig)) {
            logger.debug("[$dataSourceName] Applying config changes with HikariMXBean and keeping HikariDatasource")
            updateHikariDatasourceWithConfigMXBean(hikariDataSource, newCleartextConfig)
            Hikari(hikariDataSource, newPoolConfig, newCleartextConfig)
          } else {
            logger.debug("[$dataSourceName] Applying config changes by recreating Target Data Source...")
            logger.debug("[$dataSourceName] Closing previous Target Data Source...")
            this.close()
            logger.debug("[$dataSourceName] Creating new Target Data Source...")
            createFromCleartextConfig(dataSourceName, newPoolConfig, newCleartextConfig)
          }
        return newDataSourceHolder
      }

      /**
       * Overwrites the eight properties Hikari can change at runtime on a copy of the current
       * config with the new values; if the copy then equals the new config, nothing else changed.
       * Example: only maximumPoolSize goes from 10 to 20, so the copy equals the new config and
       * the result is true; if any field outside those eight differs, the copy keeps the old value
       * and the result is false.
       */
      private fun canApplyChangesWithConfigMXBean(
        currentPoolCleartextConfig: PlatformDataSourcePoolCleartextConfig,
        newPoolCleartextConfig: PlatformDataSourcePoolCleartextConfig,
      ): Boolean {
        // Extract hot updatable properties from new Config and check that only those have changed.
        val newPassword = newPoolCleartextConfig.password
        val newUsername = newPoolCleartextConfig.username

        val newConnectionTimeout = newPoolCleartextConfig.connectionTimeout
        val newValidationTimeout = newPoolCleartextConfig.validationTimeout

        val currentWithUpdatedHotUpdatableProps =
          currentPoolCleartextConfig.copy(
            password = newPassword,
            username = newUsername,
            connectionTimeout = newConnectionTimeout,
            validationTimeout = newValidationTimeout,
            idleTimeout = newPoolCleartextConfig.idleTimeout,
            maxLifeTime = newPoolCleartextConfig.maxLifeTime,
            minimumIdle = newPoolCleartextConfig.minimumIdle,
            maximumPoolSize = newPoolCleartextConfig.maximumPoolSize,
          )
        return (currentWithUpdatedHotUpdatableProps == newPoolCleartextConfig)
      }

      /**
       * Applies the hot updatable properties through the HikariConfigMXBean, then soft-evicts the
       * pooled connections.
       */
      private fun updateHikariDatasourceWithConfigMXBean(
        hikariDataSource: HikariDataSource,
        newPoolCleartextConfig: PlatformDataSourcePoolCleartextConfig,
      ) {
        // Sets the values on the live config bean of the running pool, so connections opened from
        // then on use them.
        val hikariConfigMXBean = hikariDataSource.hikariConfigMXBean
        hikariConfigMXBean.setPassword(newPoolCleartextConfig.password)
        hikariConfigMXBean.setUsername(newPoolCleartextConfig.username)

        hikariConfigMXBean.setConnectionTimeout(newPoolCleartextConfig.connectionTimeout)
        hikariConfigMXBean.setValidationTimeout(newPoolCleartextConfig.validationTimeout)

        hikariConfigMXBean.setIdleTimeout(newPoolCleartextConfig.idleTimeout)
        hikariConfigMXBean.setMaxLifetime(newPoolCleartextConfig.maxLifeTime)
        hikariConfigMXBean.setMinimumIdle(newPoolCleartextConfig.minimumIdle)
        hikariConfigMXBean.setMaximumPoolSize(newPoolCleartextConfig.maximumPoolSize)

        // Retire existing connections so that new ones use the updated settings.
        hikariDataSource.hikariPoolMXBean.softEvictConnections()
      }
    }

    companion object {
      fun create(
        dataSourceName: PlatformDataSourceName,
        poolConfig: PlatformDataSourcePoolConfig,
        secretsManagementService: SecretsManagementService,
        configurationSource: ConfigurationSource,
      ): TargetDataSourceHolder {
        // Catches any Exception here, so a resolution failure never leaves create without a
        // holder.
        val cleartextConfig =
          try {
            PlatformDataSourcePoolCleartextConfig.from(
              dataSourceName,
              poolConfig,
              secretsManagementService,
              configurationSource,
            )
          } catch (e: Exception) {
            // Returns before any pool is built; the error holder keeps poolConfig so a later
            // reload can retry with it.
            logger.debug("[$dataSourceName] Failed to resolve secrets. Using ThrowingSqlExceptionDataSource.",e)
            return TargetDataSourceHolder.ErrorDatasourceHolder(poolConfig, e)
          }
        return TargetDataSourceHolder.createFromCleartextConfig(
          dataSourceName,
          poolConfig,
          cleartextConfig,
        )
      }

      /**
       * Builds a Hikari config from the resolved values and the data source's string name, then
       * starts the pool through the OSGi support helper; a failure in either step produces an
       * ErrorDatasourceHolder instead of an exception.
       */
      private fun createFromCleartextConfig(
        dataSourceName: PlatformDataSourceName,
        poolConfig: PlatformDataSourcePoolConfig,
        cleartextConfig: PlatformDataSourcePoolCleartextConfig,
      ): TargetDataSourceHolder {
        try {
          val hikariConfig =
            HikariConfigFactory.createHikariConfigForProd(cleartextConfig, dataSourceName.stringName)
          val hikariDs = HikariOsgiSupport.createHikariDataSource(hikariConfig)
          val hikariDsHolder = TargetDataSourceHolder.Hikari(hikariDs, poolConfig, cleartextConfig)
          logger.debug("[$dataSourceName] Using HikariDataSource.")
          return hikariDsHolder
        } catch (e: Exception) {
          logger.debug("[$dataSourceName] Failed to create HikariDataSource. Using ThrowingSqlExceptionDataSource.",e)
          return TargetDataSourceHolder.ErrorDatasourceHolder(poolConfig, e)
        }
      }

      /**
       * Uses the exception message as the text of the thrown SQL errors, falling back to the full
       * stack trace string when the message is null.
       */
      private fun throwingDataSource(e: Exception): ThrowingSQLExceptionDataSource =
        ThrowingSQLExceptionDataSource(
          e.message
            ?: e.stackTraceToString(),
        )
    }
  }

  companion object {
    /**
     * Shared by the nested holder classes, which have no logger of their own.
     */
    private val logger = LoggerFactory.getLogger(HikariPooledDataSource::class.java)
  }
}
