/*
 * Migrates data locations to 5.3.19. Each JNDI data source name in MTA_DATA_LOCATION is replaced
 * with its computed platform data source name, and a matching data-location platform data source
 * is registered. run does the read, the updates and the registrations inside one
 * TransactionTemplate built on the constructor's DataSource.
 */
package com.drarara.platform.setup.java.pds

import com.drarara.commons.sql.spring.jdbc.CustomExceptionTranslatorSupport
import com.drarara.commons.util.lang.executeWith
import com.drarara.platform.engine.core.IExecutionContext
import com.drarara.platform.engine.core.IRunnable
import com.drarara.platform.setup.java.pds.PlatformDataSourceUpgradeSupport.Companion.computePlatformDataSourceName
import com.drarara.platform.datasource.core.PlatformDataSourceUsage
import org.springframework.jdbc.datasource.DataSourceTransactionManager
import org.springframework.transaction.support.TransactionTemplate
import javax.sql.DataSource

class DataLocationDataSourceUpgrade_5_3_19(
    dataSource: DataSource
): IRunnable {
    private val support = PlatformDataSourceUpgradeSupport(dataSource)
    private val txManager = DataSourceTransactionManager(dataSource)
    private val jdbcTemplate = CustomExceptionTranslatorSupport.namedParameterJdbcTemplate(dataSource)

    override fun run(context: IExecutionContext): Long {
        TransactionTemplate(txManager).executeWith {
            // Null names are dropped and duplicates are merged, so each distinct JNDI name is
            // computed, updated and registered once. For example, three rows sharing one name give
            // a single update that rewrites all three.
            jdbcTemplate.queryForList(
                "select DATASOURCE_NAME from MTA_DATA_LOCATION",
                mapOf<String,Any>(), String::class.java
            )
                .filterNotNull()
                .toSet()
                .forEach { jndiName ->
                    val platformDataSourceName = computePlatformDataSourceName(jndiName, PlatformDataSourceUsage.DATA_LOCATION)
                    // The update matches on the old JNDI name, so every row that shares it is
                    // rewritten in the same statement.
                    jdbcTemplate.update("""
                        update MTA_DATA_LOCATION
                        set DATASOURCE_NAME = :DATASOURCE_NAME
                        where DATASOURCE_NAME = :JNDI_NAME""".trimIndent(),
                        mapOf(
                            "DATASOURCE_NAME" to platformDataSourceName,
                            "JNDI_NAME" to jndiName
                        )
                    )
                    // Registration is given the original JNDI name, not the computed name that was
                    // just written to the rows.
                    support.addPlatformDataSourceFromJndi(jndiName, PlatformDataSourceUsage.DATA_LOCATION)
                }
        }

        return 0;
    }

    override fun suspend() {
        // Nothing to do here
    }
}
