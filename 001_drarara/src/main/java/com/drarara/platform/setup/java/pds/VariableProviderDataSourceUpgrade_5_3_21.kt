/*
 * Runs as an upgrade step that rewrites JNDI references in variable value provider properties to
 * platform data source names and registers those data sources. Inside a TransactionTemplate it
 * reads the non-null string values, keeps those starting with the JNDI prefix and updates each row
 * by UUID to the computed name. Then it passes each distinct JNDI value to
 * PlatformDataSourceUpgradeSupport with VARIABLE_VALUE_PROVIDER usage. UUIDs pass through the
 * dialect's converter both ways.
 */
package com.drarara.platform.setup.java.pds

import com.drarara.platform.datasource.core.PlatformDataSourceUsage
import com.drarara.commons.sql.meta.DBMeta
import com.drarara.commons.sql.spring.jdbc.CustomExceptionTranslatorSupport
import com.drarara.commons.util.lang.executeWith
import com.drarara.platform.engine.core.IExecutionContext
import com.drarara.platform.engine.core.IRunnable
import org.slf4j.LoggerFactory
import org.springframework.jdbc.core.RowMapper
import org.springframework.jdbc.datasource.DataSourceTransactionManager
import org.springframework.transaction.support.TransactionTemplate
import java.sql.ResultSet
import java.util.UUID
import javax.sql.DataSource

class VariableProviderDataSourceUpgrade_5_3_21(dataSource: DataSource) : IRunnable {
    private val dialect = DBMeta.getDialect(dataSource)
    private val support = PlatformDataSourceUpgradeSupport(dataSource)
    private val txManager = DataSourceTransactionManager(dataSource)
    private val jdbcTemplate = CustomExceptionTranslatorSupport.namedParameterJdbcTemplate(dataSource)
    private val logger = LoggerFactory.getLogger(this.javaClass)

    override fun run(context: IExecutionContext): Long {
        TransactionTemplate(txManager).executeWith {
            val tableName = "MTA_VAR_VAL_PROVIDER_PROP"
            logger.debug("Upgrading datasource names for $tableName")
            // The prefix filter runs in Kotlin after the query, so rows without the prefix are
            // read but never updated.
            val dsProps = jdbcTemplate.query(
                """
                select UUID, VALUE 
                from $tableName
                where VALUE is not null
                and VALUE_TYPE = 'string'
                """.trimIndent(),
                mapOf<String, Any>(),
                RowMapper { rs, _ ->
                    UuidAndValue(rs.getUuid(1), rs.getString(2))
                }
            ).filter { it.value.startsWith(PlatformDataSourceUpgradeSupport.JNDI_PREFIX) }
            dsProps.forEach {
                logger.debug("Upgrading datasource name for $tableName $it")
                // The new value comes from the same computation the support class uses, so the
                // stored reference equals the NAME it inserts.
                jdbcTemplate.update(
                    """
                    update $tableName
                    set VALUE = :VALUE                    
                    where UUID = :UUID
                    """.trimIndent(),
                    mapOf(
                        "UUID" to it.uuid.toDb(),
                        "VALUE" to PlatformDataSourceUpgradeSupport.computePlatformDataSourceName(
                            it.value,
                            PlatformDataSourceUsage.VARIABLE_VALUE_PROVIDER
                        )
                    )
                )
            }

            // Deduplicating means each JNDI name is registered once, even when many properties
            // point at it.
            val jndiNames = dsProps.map { it.value }.toSet()
            jndiNames.forEach {
                support.addPlatformDataSourceFromJndi(
                    it,
                    PlatformDataSourceUsage.VARIABLE_VALUE_PROVIDER
                )
            }
        }
        // Returns 0 however many rows were changed.
        return 0
    }

    override fun suspend() {
    }

    /**
     * The stored UUID representation depends on the dialect, so the key is converted the same way
     * it was read.
     */
    private fun UUID.toDb(): Any = dialect.uuidConverter().convertToDB(this)
    private fun ResultSet.getUuid(index: Int) =
        dialect.uuidConverter().convertFromDB(getObject(index), UUID::class.java) as UUID

    /**
     * The value cannot be null because the query excludes null VALUE rows.
     */
    private data class UuidAndValue(val uuid: UUID, val value: String)
}
