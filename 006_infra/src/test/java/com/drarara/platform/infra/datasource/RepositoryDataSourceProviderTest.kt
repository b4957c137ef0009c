/*
 * Tests the repository and read-only repository data sources against one shared PostgreSQL test
 * database, configured through map-backed configuration sources. They check that the built pool
 * reaches the database, that a driver property is autoconfigured, dropped by a JSON null or
 * overridden by read-only settings, and that the read-only source refuses connections when given
 * no configuration of its own. Pools opened by a test are closed by that test.
 */
package com.drarara.platform.infra.datasource

import com.drarara.commons.sql.datasource.ThrowingSQLExceptionDataSource
import com.drarara.commons.sql.meta.DBMeta
import com.drarara.commons.sql.meta.DBType
import com.drarara.commons.test.TestDatabase
import com.drarara.platform.config.ConfigurationSource
import com.zaxxer.hikari.HikariDataSource
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.postgresql.PGConnection
import java.io.Closeable
import java.sql.SQLException

class RepositoryDataSourceProviderTest {

    /**
     * Base configuration under the xdm.repository prefix pointing at the shared test database;
     * tests extend it with + into new maps, so this one stays unchanged between them.
     */
    private val repositoryConfig = mapOf(
        "xdm.repository.driver" to "org.postgresql.Driver",
        "xdm.repository.url" to database.url,
        "xdm.repository.username" to database.user,
        "xdm.repository.password" to database.password,
        "xdm.repository.maximumpoolsize" to "2"
    )

    @Test
    fun `repository data source is built from the configuration and reaches the database`() {
        // Closed through a Closeable cast in the finally block, so the pool is released even when
        // an assertion fails.
        val dataSource = RepositoryDataSourceProvider.createFromConfig(ConfigurationSource.fromMap(repositoryConfig)).repositoryDataSource
        try {
            assertEquals(DBType.POSTGRESQL, DBMeta.getDBType(dataSource))
            dataSource.connection.use { connection ->
                assertEquals(database.name, connection.catalog)
                // Connections come out with auto-commit off.
                assertFalse(connection.autoCommit)
                // autoconfigured PostgreSQL driver property
                assertEquals(2000, connection.unwrap(PGConnection::class.java).defaultFetchSize)
            }
        } finally {
            (dataSource as Closeable).close()
        }
    }

    @Test
    fun `a null driver property drops the autoconfigured one`() {
        // A JSON null for a driver property removes it, so the driver falls back to fetch size 0
        // instead of the autoconfigured 2000.
        val config = ConfigurationSource.fromMap(repositoryConfig +
            ("xdm.repository.driverproperties" to """{"defaultRowFetchSize": null}"""))
        // Only the Hikari configuration is taken from the provider; the pool built from it here is
        // closed by use at the end of the block.
        HikariDataSource(RepositoryDataSourceProvider.createRepositoryDataSourceConfig(config)).use { dataSource ->
            dataSource.connection.use { connection ->
                assertEquals(0, connection.unwrap(PGConnection::class.java).defaultFetchSize)
            }
        }
    }

    @Test
    fun `read-only data source takes the repository driver and url, and its own driver properties win`() {
        // Only read-only credentials and driver properties are added; driver and url are left to
        // come from the repository keys.
        val config = ConfigurationSource.fromMap(repositoryConfig + mapOf(
            "xdm.repository.readonly.username" to database.user,
            "xdm.repository.readonly.password" to database.password,
            "xdm.repository.readonly.driverproperties" to """{"defaultRowFetchSize": "10"}"""
        ))
        HikariDataSource(RepositoryReadOnlyDataSourceProvider.createDataSourceHikariConfig(config)).use { dataSource ->
            dataSource.connection.use { connection ->
                assertTrue(connection.isReadOnly)
                assertEquals(database.name, connection.catalog)
                // The read-only value 10 replaces the autoconfigured 2000, so the read-only driver
                // properties take precedence.
                assertEquals(10, connection.unwrap(PGConnection::class.java).defaultFetchSize)
            }
        }
    }

    @Test
    fun `read-only data source without configuration refuses connections`() {
        // The base configuration alone, with no readonly keys at all.
        val dataSource = RepositoryReadOnlyDataSourceProvider.createFromConfig(ConfigurationSource.fromMap(repositoryConfig))
            .repositoryReadOnlyDataSource
        assertTrue(dataSource is ThrowingSQLExceptionDataSource)
        // Without read-only configuration the provider returns a ThrowingSQLExceptionDataSource,
        // and asking it for a connection throws SQLException.
        assertThrows(SQLException::class.java) { dataSource.connection }
    }

    companion object {
        /**
         * Created once in the companion and shared by every test, because each instance's
         * repositoryConfig reads its url and credentials.
         */
        private val database = TestDatabase.create()
    }
}
