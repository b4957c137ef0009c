/*
 * Exercises the platform datasource admin service and provider against a freshly installed
 * repository, with real Hikari pools and a secrets service limited to insecure internal encryption
 * allowed for every usage. One test instance serves all tests, so the repository and pool manager
 * live across tests. Each test therefore uses its own datasource names, and only the first deletes
 * what it created. The poolConfig helper points a pool at the test database, or at another
 * database on the same server, with the password stored as an internal secret bound to the
 * datasource name.
 */
package com.drarara.platform.datasource.services.admin

import com.google.common.collect.ImmutableSet
import com.drarara.platform.config.ConfigurationSource
import com.drarara.platform.datasource.adapter.factory.PlatformDataSourceRepositoryFactory
import com.drarara.platform.datasource.adapter.hikari.HikariPlatformDataSourcePoolConfigTester
import com.drarara.platform.datasource.adapter.hikari.HikariPooledDataSourceManager
import com.drarara.platform.datasource.adapter.persistence.AuthenticatedUserProvider
import com.drarara.platform.datasource.core.DBType
import com.drarara.platform.datasource.core.PlatformDataSourceName
import com.drarara.platform.datasource.core.PlatformDataSourcePoolConfig
import com.drarara.platform.datasource.core.PlatformDataSourceSecrets
import com.drarara.platform.datasource.core.PlatformDataSourceUsage
import com.drarara.platform.datasource.services.admin.PlatformDataSourceApplicationService.PlatformDataSourceNotFoundException
import com.drarara.platform.datasource.services.admin.PlatformDataSourceApplicationService.PlatformDataSourcePoolConfigTestFailedException
import com.drarara.platform.datasource.services.provider.DefaultPlatformDataSourceProvider
import com.drarara.platform.datasource.services.provider.NoSuchPlatformDataSourceException
import com.drarara.platform.datasource.services.provider.PlatformDataSourceNotAllowedForUsageException
import com.drarara.platform.secrets.DefaultSecretsManagementService
import com.drarara.platform.secrets.MaybeSecret
import com.drarara.platform.secrets.PlaintextSecret
import com.drarara.platform.secrets.external.DefaultExternalSecretsManagementService
import com.drarara.platform.secrets.internal.DefaultInternalSecretsEncryptionService
import com.drarara.platform.secrets.internal.encryption.DefaultDataEncryptionService
import com.drarara.platform.setup.InstalledRepository
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.springframework.dao.OptimisticLockingFailureException

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class PlatformDataSourceApplicationServiceTest {

    /**
     * The installed database supplies the name, url, user and password that poolConfig builds on.
     */
    private val installed = InstalledRepository.create()
    private val database = installed.database
    private val dataSource = installed.dataSource
    /**
     * There are no external secret stores (empty map), and this one instance is shared by the
     * pools, the pool tester and the service.
     */
    private val secrets = DefaultSecretsManagementService(
        DefaultInternalSecretsEncryptionService(
            DefaultDataEncryptionService.insecureOnly(),
            DefaultInternalSecretsEncryptionService.AllowedUsages.ALWAYS
        ),
        DefaultExternalSecretsManagementService(emptyMap())
    )
    private val configuration = ConfigurationSource.fromMap(emptyMap())
    /**
     * Every write through this repository is audited as user tester, which the first test reads
     * back as createdBy.
     */
    private val repository = PlatformDataSourceRepositoryFactory.createPlatformDataSourceRepository(
        dataSource, object : AuthenticatedUserProvider { override val authenticatedUser = "tester" })
    private val pools = HikariPooledDataSourceManager(secrets, configuration)
    private val service = PlatformDataSourceApplicationService(
        dataSource, repository, HikariPlatformDataSourcePoolConfigTester(secrets, configuration), pools, secrets)

    /** A pool on the test database (or [databaseName]), its password an internal secret of [name]. */
    private fun poolConfig(name: PlatformDataSourceName, databaseName: String = database.name) = PlatformDataSourcePoolConfig(
        driver = MaybeSecret.NonSecret("org.postgresql.Driver"),
        url = MaybeSecret.NonSecret(database.url.replace("/${database.name}", "/$databaseName")),
        username = MaybeSecret.NonSecret(database.user),
        password = secrets.encryptSecretData(PlatformDataSourceSecrets.dataSourceContext(name), PlaintextSecret.fromString(database.password)),
        connectionTimeout = 5000, idleTimeout = 600000, keepAliveTime = 0, maxLifeTime = 1800000, connectionTestQuery = null,
        minimumIdle = 1, maximumPoolSize = 2, connectionInitSql = null, validationTimeout = 5000, driverProperties = emptyMap(),
    )

    /**
     * Runs once after all tests, giving the pool manager an empty datasource configuration.
     */
    @AfterAll
    fun closePools() = pools.updateDataSourcesFromConfiguration(emptyMap())

    @Test
    fun `create, replace with the right and a stale revision, rename, copy and delete`() {
        val name = PlatformDataSourceName("SALES")
        val created = service.createPlatformDataSource(name, DBType.POSTGRESQL)
        assertEquals(1L, created.revisionId)
        assertEquals("tester", service.platformDataSource(name).auditingInfo.createdBy)
        // A new POSTGRESQL datasource already carries the PostgreSQL driver as a non-secret value.
        assertEquals("org.postgresql.Driver", (service.platformDataSource(name).primaryPoolConfig.driver as MaybeSecret.NonSecret).value)

        // Each successful save adds one to the revision, here from 1 to 2.
        val saved = service.savePlatformDataSource(created.copy(description = "sales data", allowedUsages = ImmutableSet.of(PlatformDataSourceUsage.DASHBOARD)))
        assertEquals(2L, saved.revisionId)
        assertEquals("sales data", service.platformDataSource(name).description)
        assertEquals(setOf(PlatformDataSourceUsage.DASHBOARD), service.platformDataSource(name).allowedUsages)
        // created still holds revision 1 while the stored row is at 2, so this save is stale and
        // must be refused.
        assertThrows(OptimisticLockingFailureException::class.java) { service.savePlatformDataSource(created.copy(description = "stale")) }

        val renamed = PlatformDataSourceName("SALES_EU")
        // After the rename, the old name is not found and the new one keeps the saved description.
        service.renamePlatformDataSource(name, renamed)
        assertThrows(PlatformDataSourceNotFoundException::class.java) { service.platformDataSource(name) }
        assertEquals("sales data", service.platformDataSource(renamed).description)

        // Copying the renamed datasource back under the old name gives two rows with the same
        // description.
        service.copyPlatformDataSource(renamed, name)
        assertEquals(listOf("sales data", "sales data"), listOf(name, renamed).map { service.platformDataSource(it).description })

        // Both names go in one call. The filter looks only for these two, because other tests
        // leave their own rows in the shared repository.
        service.deletePlatformDataSources(setOf(name, renamed))
        assertEquals(emptyList<Any>(), service.platformDataSources().filter { it.name == name || it.name == renamed })
    }

    @Test
    fun `test a good and a bad pool configuration`() {
        val name = PlatformDataSourceName("TESTED")
        // Testing against the real database must simply return, since failure shows only as an
        // exception.
        service.testPlatformDataSourcePoolConfig(name, null, poolConfig(name))

        // Replacing the database name in the url with one that does not exist must fail, and the
        // cause's message must name that database.
        val failure = assertThrows(PlatformDataSourcePoolConfigTestFailedException::class.java) {
            service.testPlatformDataSourcePoolConfig(name, null, poolConfig(name, databaseName = "no_such_database"))
        }
        assertTrue(failure.cause!!.message!!.contains("no_such_database"), failure.cause!!.message)
    }

    @Test
    fun `resolve a copied datasource for an allowed usage and refuse it for another`() {
        val name = PlatformDataSourceName("LOCATIONS")
        val created = service.createPlatformDataSource(name, DBType.POSTGRESQL)
        // The datasource allows only DATA_LOCATION and gets a working pool config before it is
        // copied.
        service.savePlatformDataSource(created.copy(
            allowedUsages = ImmutableSet.of(PlatformDataSourceUsage.DATA_LOCATION),
            primaryPoolConfig = poolConfig(name)))
        // the copy's password is encrypted again for the copy's name
        val copy = PlatformDataSourceName("LOCATIONS_COPY")
        service.copyPlatformDataSource(name, copy)

        // The provider reads the repository and the shared pools directly, not through the
        // service.
        val provider = DefaultPlatformDataSourceProvider(repository, pools)
        // Opening a connection on the copy and reading 1 from select 1 shows that the copy can
        // reach the database.
        provider.getDataSource(PlatformDataSourceUsage.DATA_LOCATION, copy).connection.use { c ->
            c.createStatement().use { s -> s.executeQuery("select 1").use { rs -> rs.next(); assertEquals(1, rs.getInt(1)) } }
        }
        // The same copy requested for DASHBOARD, a usage it does not allow, is refused.
        assertThrows(PlatformDataSourceNotAllowedForUsageException::class.java) {
            provider.getDataSource(PlatformDataSourceUsage.DASHBOARD, copy)
        }
    }

    @Test
    fun `refuse a datasource that does not exist`() {
        // An unknown name fails with the provider's NoSuchPlatformDataSourceException, not the
        // admin service's not-found exception.
        assertThrows(NoSuchPlatformDataSourceException::class.java) {
            DefaultPlatformDataSourceProvider(repository, pools).getDataSource(PlatformDataSourceUsage.DATA_LOCATION, PlatformDataSourceName("MISSING"))
        }
    }
}
