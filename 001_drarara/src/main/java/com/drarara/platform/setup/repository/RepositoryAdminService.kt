/*
 * Grants a read-only database user access to the repository tables, for a PostgreSQL repository
 * when DrararaProduct.dmInSpcs() is true. grantReadOnlyAccessToRepository checks three
 * preconditions, logs a warning and returns early on the first that fails, then issues three GRANT
 * statements over one connection from the main repository DataSource and commits. The read-only
 * DataSource is used only to read its login user name. Repository info is loaded once on first use
 * and shared by later calls.
 */
package com.drarara.platform.setup.repository

import com.drarara.commons.sql.datasource.ThrowingSQLExceptionDataSource
import com.drarara.commons.sql.meta.DBType
import com.drarara.commons.sql.spring.jdbc.CustomExceptionTranslatorSupport
import com.drarara.platform.infra.DrararaProduct
import com.drarara.platform.setup.RepositoryInfo
import com.drarara.platform.setup.RepositoryInfoDAO

import javax.sql.DataSource

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Service for repository administration operations.
 */
class RepositoryAdminService constructor(
    private val repositoryDataSource: DataSource,
    private val repositoryReadOnlyDataSource: DataSource,
    private val repositoryInfoDAO: RepositoryInfoDAO) {
    private val logger: Logger = LoggerFactory.getLogger(javaClass)

    /**
     * Loaded through the DAO on first access; a null result makes !! throw NullPointerException at
     * that point rather than at construction.
     */
    private val repositoryInfo: RepositoryInfo by lazy {
        repositoryInfoDAO.getRepositoryInfo()!!
    }


    /**
     * Grants the read-only repository user USAGE on the repository schema and SELECT on the PRF_* and MTA_* tables.
     */
    fun grantReadOnlyAccessToRepository() {

        if(!DrararaProduct.dmInSpcs()) {
            logger.warn("Granting read-only access is only supported when xDM is deployed as a service in Snowpark Container Services. Skipping...")
            return
        }


        if(repositoryInfo.databaseType != DBType.POSTGRESQL) {
            logger.warn("Granting read-only access is only supported for PostgreSQL repositories. Current repository type is ${repositoryInfo.databaseType}. Skipping...")
            return
        }

        // Checked before any connection is opened, since the user name in the grants is read
        // through this DataSource.
        if(repositoryReadOnlyDataSource is ThrowingSQLExceptionDataSource) {
            logger.warn("Read-only repository DataSource is not properly configured. Cannot grant read-only access to repository. Skipping...")
            return
        }

        repositoryDataSource.connection.use { connection ->
            connection.createStatement().use { statement ->
                logger.info("Granting USAGE on repository schema to read-only user...")
                // Schema and user names are double-quoted, so PostgreSQL keeps their case as
                // stored; getRepositoryReadOnlyUser opens a fresh read-only connection on each of
                // its three calls.
                statement.executeUpdate("GRANT USAGE ON SCHEMA \"${repositoryInfo.databaseSchema}\" TO \"${getRepositoryReadOnlyUser()}\"")

                // PRF tables
                logger.info("Granting SELECT on PRF_* tables to read-only user...")
                // With schema REPO this yields "REPO".PRF_PROFILING, "REPO".PRF_TABLE and so on,
                // comma-separated; the table names are unquoted and so folded to lower case by
                // PostgreSQL.
                statement.executeUpdate("GRANT SELECT ON TABLE ${getRepositoryPrfTables().joinToString { "\"${repositoryInfo.databaseSchema}\".$it" } }  TO \"${getRepositoryReadOnlyUser()}\"")

                // MTA tables
                logger.info("Granting SELECT on MTA_* tables to read-only user...")
                statement.executeUpdate("GRANT SELECT ON TABLE ${getRepositoryMtaTables().joinToString { "\"${repositoryInfo.databaseSchema}\".$it" } } TO \"${getRepositoryReadOnlyUser()}\"")
            }

            connection.commit()
        }
    }

    /**
     * Retrieves the username of the read-only repository DataSource.
     */
    private fun getRepositoryReadOnlyUser(): String {
        return repositoryReadOnlyDataSource.connection.use { it.metaData.userName }
    }

    /**
     * Returns the list of PRF tables.
     */
    private fun getRepositoryPrfTables(): List<String> = listOf("PRF_PROFILING", "PRF_TABLE", "PRF_COLUMN", "PRF_DIST_VALS", "PRF_DIST_PATTERNS")

    /**
     * Returns the list of MTA tables in the repository schema.
     */
    private fun getRepositoryMtaTables(): List<String> {
        val query = """
            SELECT table_name
            FROM information_schema.tables
            WHERE table_schema = ?
              AND table_type = 'BASE TABLE'
              AND table_name ILIKE 'mta_%'
        """.trimIndent()

        // Runs on the main DataSource with the schema bound as the query parameter, and null names
        // are dropped.
        return CustomExceptionTranslatorSupport.jdbcTemplate(repositoryDataSource).queryForList(
            query,
            String::class.java,
            repositoryInfo.databaseSchema
        ).filterNotNull()
    }

}
