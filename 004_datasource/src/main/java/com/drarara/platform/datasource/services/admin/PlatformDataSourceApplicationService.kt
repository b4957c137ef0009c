/*
 * Reads run in a transaction on the repository datasource, and every mutation goes through
 * changing(), which commits first, then rebuilds this node's pools from all stored configurations
 * and posts a change event. A node receiving that event runs onConfigChanged, which only resyncs
 * its pools and posts nothing, so one change gives one event. Renames and copies build a new
 * datasource under the new name and re-encrypt its internal secrets, because secret contexts are
 * keyed by datasource name. Pool tests touch neither the repository nor the pools and wrap tester
 * failures with the datasource and replica.
 */
package com.drarara.platform.datasource.services.admin

import com.drarara.commons.util.lang.executeWith
import com.drarara.platform.datasource.core.DBType
import com.drarara.platform.datasource.core.PlatformDataSource
import com.drarara.platform.datasource.core.PlatformDataSourceName
import com.drarara.platform.datasource.core.PlatformDataSourcePoolConfig
import com.drarara.platform.datasource.core.PlatformDataSourcePoolConfigTester
import com.drarara.platform.datasource.core.PlatformDataSourceRepository
import com.drarara.platform.datasource.core.PlatformDataSourceSecrets
import com.drarara.platform.datasource.core.PlatformDataSourceUsage
import com.drarara.platform.datasource.core.PlatformPooledDataSourceManager
import com.drarara.platform.datasource.services.event.PlatformDataSourceConfigChangedEvent
import com.drarara.platform.datasource.services.event.PlatformDataSourceEventBus
import com.drarara.platform.secrets.MaybeSecret
import com.drarara.platform.secrets.SecretsManagementService
import javax.sql.DataSource
import org.springframework.jdbc.datasource.DataSourceTransactionManager
import org.springframework.transaction.support.TransactionTemplate

/**
 * Administration of the platform datasources: every change is stored in one transaction of the repository
 * datasource, then the pools of this node are brought in step with the stored configuration and the other
 * nodes are told through the event bus.
 */
class PlatformDataSourceApplicationService @JvmOverloads constructor(
    repositoryDataSource: DataSource,
    private val repository: PlatformDataSourceRepository,
    private val poolConfigTester: PlatformDataSourcePoolConfigTester,
    private val pooledDataSourceManager: PlatformPooledDataSourceManager,
    private val secretsManagementService: SecretsManagementService,
    private val eventBus: PlatformDataSourceEventBus? = null,
) : PlatformDataSourceEventBus.Listener {

    /**
     * Every repository call in this class runs through this template, so each read or change uses
     * one transaction on the repository datasource.
     */
    private val transactionTemplate = TransactionTemplate(DataSourceTransactionManager(repositoryDataSource))

    init {
        // Without an event bus the service still keeps this node's pools in step; registering here
        // lets change events reach onConfigChanged.
        eventBus?.register(this)
    }

    fun platformDataSources(): List<PlatformDataSource> =
        transactionTemplate.executeWith { repository.listPlatformDataSources() }

    /**
     * A null from the repository becomes PlatformDataSourceNotFoundException, so callers get a
     * datasource or an exception, never null.
     */
    fun platformDataSource(name: PlatformDataSourceName): PlatformDataSource =
        transactionTemplate.executeWith { repository.getPlatformDataSource(name) }
            ?: throw PlatformDataSourceNotFoundException(name)

    fun createPlatformDataSource(datasourceName: PlatformDataSourceName, dbType: DBType): PlatformDataSource =
        changing {
            // A new datasource allows every usage, all five from DATA_LOCATION to
            // ENRICHER_VALIDATOR_PLUGIN, with no description and the default pool of dbType.
            repository.persistPlatformDataSource(
                PlatformDataSource(
                    name = datasourceName,
                    description = null,
                    allowedUsages = PlatformDataSourceUsage.entries.toSet(),
                    primaryPoolConfig = defaultPoolConfig(dbType),
                )
            )
        }

    fun deletePlatformDataSources(names: Set<PlatformDataSourceName>) {
        changing {
            // Unknown names are skipped, so deleting an already removed datasource is not an
            // error; all removals share one transaction, one resync and one event.
            names.forEach { name -> repository.getPlatformDataSource(name)?.let { repository.removePlatformDataSource(it) } }
        }
    }

    fun savePlatformDataSource(platformDataSource: PlatformDataSource): PlatformDataSource =
        changing { repository.persistPlatformDataSource(platformDataSource) }

    fun renamePlatformDataSource(name: PlatformDataSourceName, newName: PlatformDataSourceName): PlatformDataSource =
        changing {
            // The copy is persisted before the source is removed, both inside the single
            // transaction of changing(); the returned value is the renamed datasource as stored.
            val source = requirePlatformDataSource(name)
            val renamed = repository.persistPlatformDataSource(copyOf(source, newName))
            repository.removePlatformDataSource(source)
            renamed
        }

    /**
     * Same re-encryption as a rename, but the source is kept, so the datasource then exists under
     * both names.
     */
    fun copyPlatformDataSource(name: PlatformDataSourceName, copyName: PlatformDataSourceName): PlatformDataSource =
        changing { repository.persistPlatformDataSource(copyOf(requirePlatformDataSource(name), copyName)) }

    /**
     * Opens one connection with [poolConfig], whose secrets are those of the datasource [datasourceName].
     */
    fun testPlatformDataSourcePoolConfig(
        datasourceName: PlatformDataSourceName,
        replicaEnvironmentId: String?,
        poolConfig: PlatformDataSourcePoolConfig,
    ) {
        // Only InvalidConfigException is translated; any other exception from the tester passes
        // through unchanged. replicaEnvironmentId only names the replica in the message.
        try {
            poolConfigTester.testPoolConfig(datasourceName, poolConfig)
        } catch (e: PlatformDataSourcePoolConfigTester.InvalidConfigException) {
            throw PlatformDataSourcePoolConfigTestFailedException(datasourceName, replicaEnvironmentId, e)
        }
    }

    /**
     * Brings the pools of this node in step with the stored configuration: to be called once the repository is
     * ready, and on every configuration change.
     */
    fun updatePooledDataSourcesFromConfiguration() {
        // Only primary pool configurations are passed, keyed by name; e.g. stored datasources A
        // and B give a two-entry map, and per the manager's contract a pool whose name is absent
        // is closed.
        val configurations = platformDataSources().associate { it.name to it.primaryPoolConfig }
        pooledDataSourceManager.updateDataSourcesFromConfiguration(configurations)
    }

    override fun onConfigChanged(configChangedEvent: PlatformDataSourceConfigChangedEvent) {
        // Only resyncs this node; it neither writes to the repository nor posts an event.
        updatePooledDataSourcesFromConfiguration()
    }

    private fun <T> changing(change: () -> T): T {
        // The change commits before pools are touched, so the resync reads the new state; if the
        // change throws, nothing is resynced or posted.
        val result = transactionTemplate.executeWith { change() }
        // platformDataSources() opens its own transaction, after the change's transaction has
        // ended.
        updatePooledDataSourcesFromConfiguration()
        // Posted after the local resync, so this node is already current when the others are told.
        eventBus?.post(PlatformDataSourceConfigChangedEvent())
        return result
    }

    /**
     * Called inside changing(), so the lookup shares the change's transaction.
     */
    private fun requirePlatformDataSource(name: PlatformDataSourceName): PlatformDataSource =
        repository.getPlatformDataSource(name) ?: throw PlatformDataSourceNotFoundException(name)

    /** A new datasource named [newName] like [source], its internal secrets encrypted again for the new name. */
    private fun copyOf(source: PlatformDataSource, newName: PlatformDataSourceName): PlatformDataSource =
        PlatformDataSource(
            name = newName,
            description = source.description,
            allowedUsages = source.allowedUsages,
            primaryPoolConfig = reEncrypted(source.primaryPoolConfig, source.name, newName),
            replicas = source.replicas.map { it.copy(poolConfig = reEncrypted(it.poolConfig, source.name, newName)) },
        )

    /**
     * Each secret is moved from the old name's context to the new one; null fields stay null and
     * driver property keys are kept, only their values re-encrypted. The password is a Secret, not
     * a MaybeSecret, so it calls reEncrypt directly instead of the local extension.
     */
    private fun reEncrypted(
        poolConfig: PlatformDataSourcePoolConfig,
        name: PlatformDataSourceName,
        newName: PlatformDataSourceName,
    ): PlatformDataSourcePoolConfig {
        val context = PlatformDataSourceSecrets.dataSourceContext(name)
        val newContext = PlatformDataSourceSecrets.dataSourceContext(newName)
        fun MaybeSecret.reEncrypted() = reEncrypt(secretsManagementService, context, newContext)
        return poolConfig.copy(
            driver = poolConfig.driver?.reEncrypted(),
            url = poolConfig.url?.reEncrypted(),
            username = poolConfig.username?.reEncrypted(),
            password = poolConfig.password?.reEncrypt(secretsManagementService, context, newContext),
            driverProperties = poolConfig.driverProperties.mapValues { (_, value) -> value.reEncrypted() },
        )
    }

    /**
     * e.g. name orders gives: There is no Platform DataSource named "orders".
     */
    class PlatformDataSourceNotFoundException(name: PlatformDataSourceName) :
        RuntimeException("There is no Platform DataSource named \"$name\"")

    /**
     * e.g. datasource orders with replica dr1 gives "Pool configuration test failed for Platform
     * DataSource orders (replica dr1)"; a null replica drops the parenthesis.
     */
    class PlatformDataSourcePoolConfigTestFailedException(
        datasourceName: PlatformDataSourceName,
        replicaEnvironmentId: String?,
        cause: Exception,
    ) : RuntimeException(
        "Pool configuration test failed for Platform DataSource $datasourceName" +
            (replicaEnvironmentId?.let { " (replica $it)" } ?: ""),
        cause
    )

    companion object {
        // A DBType with no entry here gets a null driver in defaultPoolConfig.
        private val DRIVERS = mapOf(
            DBType.ORACLE to "oracle.jdbc.OracleDriver",
            DBType.POSTGRESQL to "org.postgresql.Driver",
            DBType.SQLSERVER to "com.microsoft.sqlserver.jdbc.SQLServerDriver",
            DBType.MYSQL to "com.mysql.cj.jdbc.Driver",
            DBType.SNOWFLAKE to "net.snowflake.client.jdbc.SnowflakeDriver",
        )

        /** A new datasource's pool: the driver of [dbType] and the pool settings of the platform's defaults. */
        private fun defaultPoolConfig(dbType: DBType) = PlatformDataSourcePoolConfig(
            driver = DRIVERS[dbType]?.let { MaybeSecret.NonSecret(it) },
            url = null,
            username = null,
            password = null,
            connectionTimeout = 5000,
            idleTimeout = 600000,
            keepAliveTime = 0,
            maxLifeTime = 1800000,
            connectionTestQuery = null,
            minimumIdle = 1,
            maximumPoolSize = 8,
            connectionInitSql = null,
            validationTimeout = 5000,
            driverProperties = emptyMap(),
        )
    }
}
