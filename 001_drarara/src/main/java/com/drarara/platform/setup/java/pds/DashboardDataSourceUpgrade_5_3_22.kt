/*
 * Registers a dashboard-usage platform data source for each JNDI name found in stored dashboard
 * DATA_SOURCE objects. run reads their YAML contents inside one transaction and passes each
 * textual top-level jndiDataSourceName value to PlatformDataSourceUpgradeSupport. The stored
 * contents are read here but not rewritten. The dialect, support, transaction manager and template
 * are all built from the DataSource given to the constructor.
 */
package com.drarara.platform.setup.java.pds

import com.fasterxml.jackson.databind.node.ObjectNode
import com.drarara.commons.sql.meta.DBMeta
import com.drarara.commons.sql.spring.jdbc.CustomExceptionTranslatorSupport
import com.drarara.commons.util.lang.executeWith
import com.drarara.platform.engine.core.IExecutionContext
import com.drarara.platform.engine.core.IRunnable
import com.drarara.platform.setup.dashboard.upgrade.dashboardYamlObjectMapper
import com.drarara.platform.datasource.core.PlatformDataSourceUsage
import org.springframework.jdbc.datasource.DataSourceTransactionManager
import org.springframework.transaction.support.TransactionTemplate
import java.io.IOException
import java.sql.ResultSet
import java.util.UUID
import javax.sql.DataSource

class DashboardDataSourceUpgrade_5_3_22(
    dataSource: DataSource
): IRunnable {
    private val dialect = DBMeta.getDialect(dataSource)
    private val support = PlatformDataSourceUpgradeSupport(dataSource)
    private val txManager = DataSourceTransactionManager(dataSource)
    private val jdbcTemplate = CustomExceptionTranslatorSupport.namedParameterJdbcTemplate(dataSource)

    override fun run(context: IExecutionContext): Long {
        // The query and every registration run through a single TransactionTemplate on the
        // constructor's DataSource.
        TransactionTemplate(txManager).executeWith {
            val contents = jdbcTemplate.queryForList(
                """
                select CONTENT
                from MTA_DASH_OBJECT
                where OBJECT_TYPE = 'DATA_SOURCE'
            """.trimIndent(),
                mapOf<String, Any>(),
                String::class.java
            )
            // Contents are handled one at a time. When several objects name the same JNDI source,
            // addPlatformDataSourceFromJndi is called once for each of them, so handling of
            // repeated names is left to that method.
            contents.forEach { content ->
                try {
                    val node = dashboardYamlObjectMapper().readTree(content)
                    val jndiDataSourceNameField = "jndiDataSourceName"
                    // Only a mapping at the top level counts. A scalar or list document, or one
                    // without the field, is skipped. For example, content "jndiDataSourceName:
                    // salesDs" gives jndiName salesDs.
                    if (node is ObjectNode && node.has(jndiDataSourceNameField)) {
                        val value = node.get(jndiDataSourceNameField)
                        if (value != null && value.isTextual) {
                            val jndiName = value.textValue()
                            support.addPlatformDataSourceFromJndi(jndiName, PlatformDataSourceUsage.DASHBOARD)
                        }

                    }
                } catch (e: IOException) {
                    /* invalid content : skip it */
                }
            }
        }

        // The result is always 0, however many contents were processed.
        return 0;
    }

    override fun suspend() {
        // Nothing to do here
    }

    private fun UUID.toDb(): Any =
        dialect.uuidConverter().convertToDB(this)!!

    private fun ResultSet.getUuid(index: Int) =
        dialect.uuidConverter().convertFromDB(getObject(index), UUID::class.java)!!
}
