/*
 * Rewrites plugin parameter values that hold a JNDI data source path into platform data source
 * names, then registers a platform data source for each distinct path found. run opens one
 * transaction and upgrades MTA_TD_PLUGINPARAM and MTA_CTD_PLUGINPARAM through the shared
 * non-editioned routine and MTA_PARAM through its editioned variant. Only after all three updates
 * does it call the support helper once per collected path. Each routine reads every non-null
 * value, keeps those starting with the JNDI jdbc prefix, rewrites each such row with the name
 * computed for the plugin usage, and returns the original paths. UUID columns pass through the
 * dialect's converter in both directions.
 */
package com.drarara.platform.setup.java.pds

import com.drarara.platform.datasource.core.PlatformDataSourceUsage
import com.drarara.commons.sql.meta.DBMeta
import com.drarara.commons.sql.spring.jdbc.CustomExceptionTranslatorSupport
import com.drarara.commons.util.lang.executeWith
import com.drarara.platform.engine.core.IExecutionContext
import com.drarara.platform.engine.core.IRunnable
import java.sql.ResultSet
import java.util.UUID
import javax.sql.DataSource
import org.slf4j.LoggerFactory
import org.springframework.jdbc.datasource.DataSourceTransactionManager
import org.springframework.transaction.support.TransactionTemplate

/**
 * Upgrades Enricher and Validator plugins to replace JNDI names
 * by Platform DataSource names. 
 * Platform DataSources are added as needed.
 * Tables updated are : MTA_TD_PLUGINPARAM, MTA_CTD_PLUGINPARAM, MTA_PARAM
 * 
 * Updated in 5.3.20
 */
class EnricherValidatorDataSourceUpgrade_5_3_20(dataSource: DataSource) : IRunnable {

    // ---------------------------------------------------------------------------------------------------------------------------------
    // Private attributes
    // ---------------------------------------------------------------------------------------------------------------------------------
    private val dialect = DBMeta.getDialect(dataSource)
    /**
     * This instance is used only to add platform data sources after the tables are rewritten; name
     * computation goes through its companion function instead.
     */
    private val support = PlatformDataSourceUpgradeSupport(dataSource)
    /**
     * Built on the same data source as the SQL template, and it backs the transaction that run
     * opens.
     */
    private val txManager = DataSourceTransactionManager(dataSource)
    private val jdbcTemplate = CustomExceptionTranslatorSupport.namedParameterJdbcTemplate(dataSource)
    private val logger = LoggerFactory.getLogger(javaClass)

    /**
     * Snapshot of one non-editioned row; its generated toString is what the per-row debug log
     * prints.
     */
    private data class UuidAndValue(val uuid: UUID, val value: String)
    /**
     * Snapshot of one editioned row; the branch and edition ids are kept so the update hits only
     * the row version that was read.
     */
    private data class EditionedUuidAndValue(val uuid: UUID, val branchId: Long, val editionId: Long, val value: String)

    // ---------------------------------------------------------------------------------------------------------------------------------
    // Public methods
    // ---------------------------------------------------------------------------------------------------------------------------------
    override fun run(context: IExecutionContext): Long {
        // Everything runs in one transaction template, so an exception from any table update or
        // data source addition rolls the whole upgrade back rather than leaving some tables
        // converted.
        TransactionTemplate(txManager).executeWith {
            
            // Update parameter tables
            val jdbcNames = 
                upgradeNonEditionedParamTable("MTA_TD_PLUGINPARAM") +
                upgradeNonEditionedParamTable("MTA_CTD_PLUGINPARAM") +
                upgradeEditionedParamTable()
            
            // Add Platform DataSources
            for (jdbcName in jdbcNames) {
                // jdbcNames is a union of sets, so a path found in several rows or tables is added
                // once. For example, java:comp/env/jdbc/A in two MTA_TD_PLUGINPARAM rows and one
                // MTA_PARAM row gives a single call here, with the original path rather than the
                // computed name.
                support.addPlatformDataSourceFromJndi(jdbcName, USAGE)
            }

        }
        // Always reports 0, and suspend below does nothing, so a running upgrade cannot be paused.
        return 0L
    }

    override public fun suspend() {
    }

    // ---------------------------------------------------------------------------------------------------------------------------------
    // Private methods
    // ---------------------------------------------------------------------------------------------------------------------------------

    // ---------------------------------------------------------------------------------------------------------------------------------
    private fun upgradeNonEditionedParamTable(tableName: String) : Set<String> {
        // The table name is spliced into the SQL text, so only the fixed literal names from run
        // should be passed.
        logger.debug("Upgrading datasource names for $tableName")

        // Collect parameters that need a DS name update
        val dsParams = jdbcTemplate.query("""
                    select UUID, PARAM_VALUE 
                    from $tableName
                    where PARAM_VALUE is not null
                    """.trimIndent(),
            emptyMap<String, Any>()
        ) { rs, _ ->
            UuidAndValue(rs.getUuid(1), rs.getString(2))
        }.filter { uuidAndValue ->
            uuidAndValue.value.startsWith("java:comp/env/jdbc/")
        }
        
        // Do update
        for (inputData in dsParams) {
            logger.debug("Upgrading datasource name for $tableName $inputData")
            // Each matching row is updated on its own by UUID; rows whose value lacks the exact,
            // case-sensitive prefix are never touched.
            jdbcTemplate.update("""
                update $tableName
                set PARAM_VALUE = :VALUE                    
                where UUID = :UUID
                """.trimIndent(),
                mapOf(
                    "UUID" to inputData.uuid.toDb(),
                    "VALUE" to PlatformDataSourceUpgradeSupport.computePlatformDataSourceName(inputData.value, USAGE)
                )
            )
        }

        // Returns the original JNDI paths, deduplicated; a table with no matching rows yields an
        // empty set and issues no updates.
        return dsParams.map { it.value }.toSet()
    }

    // ---------------------------------------------------------------------------------------------------------------------------------
    private fun upgradeEditionedParamTable() : Set<String> {
        val tableName = "MTA_PARAM"
        
        logger.debug("Upgrading datasource names for $tableName")

        // Collect parameters that need a DS name update
        val dsParams = jdbcTemplate.query("""
                    select UUID, BRANCHID, EDITIONID, VALUE 
                    from $tableName
                    where VALUE is not null
                    """.trimIndent(),
            emptyMap<String, Any>()
        ) { rs, _ ->
            EditionedUuidAndValue(rs.getUuid(1), rs.getLong(2), rs.getLong(3), rs.getString(4))
        }.filter { uuidAndValue ->
            uuidAndValue.value.startsWith("java:comp/env/jdbc/")
        }

        // Do update
        for (inputData in dsParams) {
            logger.debug("Upgrading datasource name for $tableName $inputData")
            // Matches UUID, BRANCHID and EDITIONID together, so only the row version that was read
            // changes. Other rows sharing the UUID are handled in their own pass of this loop.
            jdbcTemplate.update(
                """
                update $tableName
                set VALUE = :VALUE                    
                where
                    UUID = :UUID
                    and BRANCHID = :BRANCHID
                    and EDITIONID = :EDITIONID""".trimIndent(),
                mapOf(
                    "UUID" to inputData.uuid.toDb(),
                    "BRANCHID" to inputData.branchId,
                    "EDITIONID" to inputData.editionId,
                    "VALUE" to PlatformDataSourceUpgradeSupport.computePlatformDataSourceName(inputData.value, USAGE)
                )
            )
        }

        return dsParams.map { it.value }.toSet()
    }

    // ---------------------------------------------------------------------------------------------------------------------------------
    // Utility extension
    // ---------------------------------------------------------------------------------------------------------------------------------
    private fun UUID.toDb(): Any =
        dialect.uuidConverter().convertToDB(this)

    /**
     * The non-null cast means a null UUID column, or a converter result of another type, throws
     * and aborts the transaction.
     */
    private fun ResultSet.getUuid(index: Int) =
        dialect.uuidConverter().convertFromDB(getObject(index), UUID::class.java) as UUID

    // ---------------------------------------------------------------------------------------------------------------------------------
    companion object {
        /**
         * The same usage is passed both when computing new names and when adding data sources,
         * keeping the rewritten values and the created sources consistent.
         */
        private val USAGE = PlatformDataSourceUsage.ENRICHER_VALIDATOR_PLUGIN
    }
}
