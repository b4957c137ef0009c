/*
 * Turns JNDI data source names into platform data source entries stored in the PDS_DATASOURCE and
 * PDS_DS_ALLOWED_USAGE tables. addPlatformDataSourceFromJndi derives a name with
 * computePlatformDataSourceName and drops blank or reserved results. For the rest it first makes
 * sure a skeleton data source row exists, then makes sure the usage row exists. Each insert comes
 * after a select on the same key, so calling it again with the same inputs adds no rows.
 */
package com.drarara.platform.setup.java.pds

import com.drarara.commons.sql.spring.jdbc.CustomExceptionTranslatorSupport
import com.drarara.commons.sql.time.DBCurrentDateProvider
import com.drarara.platform.datasource.core.PlatformDataSourceUsage
import javax.sql.DataSource

class PlatformDataSourceUpgradeSupport(repositoryDataSource: DataSource) {
    private val jdbcTemplate = CustomExceptionTranslatorSupport.namedParameterJdbcTemplate(repositoryDataSource)
    private val currentDateProvider = DBCurrentDateProvider(repositoryDataSource)

    fun addPlatformDataSourceFromJndi(jndiName: String, usage: PlatformDataSourceUsage) {
        val platformDataSourceName = computePlatformDataSourceName(jndiName, usage)
        // For DASHBOARD usage, the repository names map to DRARARA_REPOSITORY_READONLY, which is
        // reserved, so nothing is written for them. Other reserved names come back prefixed with
        // CUSTOM_ and so pass this check.
        if (platformDataSourceName.isNotBlank() && platformDataSourceName !in RESERVED_NAMES) {
            createPlatformDataSourceSkeletonIfMissing(platformDataSourceName, jndiName)
            addUsageIfMissing(platformDataSourceName, usage.name)
        }
    }

    private fun createPlatformDataSourceSkeletonIfMissing(platformDataSourceName: String, jndiName: String) {
        // Any returned row counts as existing. Only the NAME equality decides, so a data source
        // that is already there keeps its own description and pool config.
        val dsExists = jdbcTemplate.queryForList(
            """select NAME from PDS_DATASOURCE where NAME=:NAME""",
            mapOf("NAME" to platformDataSourceName),
            String::class.java
        ).toSet().isNotEmpty()
        if (!dsExists) {
            // One timestamp fills both CREDATE and UPDDATE, so a new row starts with equal
            // creation and update times and REVISION_ID 1.
            val now = currentDateProvider.currentDate
            jdbcTemplate.update(
                """insert into PDS_DATASOURCE 
(NAME, DESCRIPTION, POOL_CONFIG, REVISION_ID, CREDATE, CREATOR, UPDDATE, UPDATOR) 
values 
(:NAME, :DESCRIPTION, :POOL_CONFIG, :REVISION_ID, :CREDATE, :CREATOR, :UPDDATE, :UPDATOR)""",
                mapOf(
                    "NAME" to platformDataSourceName,
                    "DESCRIPTION" to """
                        Datasource created by the upgrade process as a replacement of the jndi datasource $jndiName.
                        Please complete the configuration.
                        """.trimIndent(),
                    "POOL_CONFIG" to SKELETON_POOL_CONFIG,
                    "REVISION_ID" to 1L,
                    "CREDATE" to now,
                    "UPDDATE" to now,
                    "CREATOR" to "platformUpgrade",
                    "UPDATOR" to "platformUpgrade",
                )
            )
        }
    }

    private fun addUsageIfMissing(platformDataSourceName: String, additionalUsage: String) {
        // The usage check is keyed on both data source name and usage, so one data source can
        // collect several usages, each stored once.
        val exists = jdbcTemplate.queryForList(
            """select 1 from PDS_DS_ALLOWED_USAGE where DATASOURCE_NAME=:DATASOURCE_NAME and USAGE=:USAGE""",
            mapOf(
                "DATASOURCE_NAME" to platformDataSourceName,
                "USAGE" to additionalUsage
            ),
            String::class.java
        ).toSet().isNotEmpty()
        if (!exists) {
            jdbcTemplate.update(
                """insert into PDS_DS_ALLOWED_USAGE 
(DATASOURCE_NAME, USAGE) 
values 
(:DATASOURCE_NAME, :USAGE)""",
                mapOf(
                    "DATASOURCE_NAME" to platformDataSourceName,
                    "USAGE" to additionalUsage,
                )
            )
        }
    }

    companion object {
        private const val DRARARA_REPOSITORY = "DRARARA_REPOSITORY"
        const val DRARARA_REPOSITORY_READONLY = "DRARARA_REPOSITORY_READONLY"
        private val RESERVED_NAMES = setOf(
            DRARARA_REPOSITORY_READONLY,
            DRARARA_REPOSITORY,
            "DRARARA_IDM_ROLE_LOOKUP",
        )

        /**
         * Starts the pool JSON with null driver, url and credentials but with fixed timeouts and
         * pool sizes, which the description asks an operator to complete.
         */
        private val SKELETON_POOL_CONFIG = """{
   "driver": null,
   "url":null,
   "username":null,
   "password":null,
   "connectionTimeout":5000,
   "idleTimeout":600000,
   "keepAliveTime":0,
   "maxLifeTime":1800000,
   "connectionTestQuery":null,
   "minimumIdle":1,
   "maximumPoolSize":8,
   "connectionInitSql":null,
   "validationTimeout":5000,
   "driverProperties":{
   }
}"""

        const val JNDI_PREFIX = "java:comp/env/jdbc/"
        fun computePlatformDataSourceName(jndiName: String, usage: PlatformDataSourceUsage): String {
            // Only the exact prefix is stripped, and then every character other than ASCII
            // letters, digits and underscore becomes an underscore. For example,
            // "java:comp/env/jdbc/my-db.prod" becomes "my_db_prod", and the result is cut to 128
            // characters.
            val dataSourceName = jndiName.removePrefix(JNDI_PREFIX).replace(Regex("[^a-zA-Z_0-9]"), "_")
                .take(128)
            // The branch order matters: the DASHBOARD case must be tested before the reserved
            // case. For example, "java:comp/env/jdbc/DRARARA_REPOSITORY" gives
            // DRARARA_REPOSITORY_READONLY for DASHBOARD but "CUSTOM_DRARARA_REPOSITORY" for
            // VARIABLE_VALUE_PROVIDER.
            return when {
                usage == PlatformDataSourceUsage.DASHBOARD &&
                    (dataSourceName == DRARARA_REPOSITORY || dataSourceName == DRARARA_REPOSITORY_READONLY) ->
                    DRARARA_REPOSITORY_READONLY
                // The length is cut again because the prefix can push a 128-character name past
                // the limit.
                RESERVED_NAMES.contains(dataSourceName) -> "CUSTOM_$dataSourceName".take(128)
                else -> dataSourceName
            }
        }
    }
}
