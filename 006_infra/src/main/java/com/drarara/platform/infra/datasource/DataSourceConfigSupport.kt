package com.drarara.platform.infra.datasource

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.google.common.collect.ImmutableMap
import com.drarara.platform.config.ConfigurationSource

object DataSourceConfigSupport {
    /**
     * The [DataSource] name for the drarara repository (read-write access)
     */
    const val DRARARA_REPOSITORY_DS_NAME = "DRARARA_REPOSITORY"

    /**
     * The [DataSource] name for readonly access to the drarara repository
     */
    const val DRARARA_REPOSITORY_READONLY_DS_NAME = "DRARARA_REPOSITORY_READONLY"

    /**
     * Autoconfigured properties for Postgres Driver
     * defaultRowFetchSize: default fetch size for query results
     */
    private val AUTOCONFIGURED_POSTGRES_DRIVER_PROPERTIES = mapOf(
        "defaultRowFetchSize" to "2000"
    )

    /**
     * Autoconfigured properties for Oracle JDBC driver.
     * oracle.jdbc.J2EE13Compliant=true
     */
    val AUTOCONFIGURED_ORACLE_DRIVER_PROPERTIES = mapOf(
        "oracle.jdbc.J2EE13Compliant" to "true"
    )

    private const val SQLSERVER_ENCRYPT = "encrypt"
    /**
     * Autoconfigured properties for Sql Server JDBC driver.
     * - encrypt=false : turn off encryption unless the url asks for it
     */
    private val AUTOCONFIGURED_SQLSERVER_DRIVER_PROPERTIES = mapOf(
        SQLSERVER_ENCRYPT to "false"
    )

    private val ORACLE_DRIVER_CLASSES = setOf(
        "oracle.jdbc.OracleDriver",
        "com.amazonaws.secretsmanager.sql.AWSSecretsManagerOracleDriver"
    )

    private val POSTGRES_DRIVER_CLASSES = setOf(
        "org.postgresql.Driver",
        "com.amazonaws.secretsmanager.sql.AWSSecretsManagerPostgreSQLDriver"
    )

    private val SQL_SERVER_DRIVER_CLASSES = setOf(
        "com.microsoft.sqlserver.jdbc.SQLServerDriver",
        "com.amazonaws.secretsmanager.sql.AWSSecretsManagerMSSQLServerDriver"
    )

    const val CFG_URL = "url"
    const val CFG_DRIVER = "driver"
    const val CFG_USERNAME = "username"
    const val CFG_PASSWORD = "password"
    const val CFG_CONNECTIONTIMEOUT = "connectiontimeout"
    const val CFG_KEEPALIVETIME = "keepalivetime"
    const val CFG_IDLETIMEOUT = "idletimeout"
    const val CFG_MAXLIFETIME = "maxlifetime"
    const val CFG_CONNECTIONTESTQUERY = "connectiontestquery"
    const val CFG_MINIMUMIDLE = "minimumidle"
    const val CFG_MAXIMUMPOOLSIZE = "maximumpoolsize"
    const val CFG_CONNECTIONINITSQL = "connectioninitsql"
    const val CFG_VALIDATIONTIMEOUT = "validationtimeout"
    private const val CFG_DRIVERPROPERTIES = "driverproperties"

    /**
     * Gets extended Configuration Properties, which the
     * *default values and doc are taken from HikariConfig class.*
     *
     * @param defaultValue See [HikariConfig.setConnectionTimeout]
     */
    fun ConfigurationSource.getConnectionTimeout(defaultValue: Long = 30_000) =
        getLongProperty(CFG_CONNECTIONTIMEOUT, defaultValue)

    /**
     * @param defaultValue See [HikariConfig.setIdleTimeout]
     */
    fun ConfigurationSource.getIdleTimeout(defaultValue: Long = 600_000) =
        getLongProperty(CFG_IDLETIMEOUT, defaultValue)

    /**
     * @param defaultValue See [HikariConfig.setKeepaliveTime]
     */
    fun ConfigurationSource.getKeepAliveTimeout(defaultValue: Long = 0) =
        getLongProperty(CFG_KEEPALIVETIME, defaultValue)

    /**
     * @param defaultValue See [HikariConfig.setMaxLifetime]
     */
    fun ConfigurationSource.getMaxLifeTime(defaultValue: Long = 1_800_000) =
        getLongProperty(CFG_MAXLIFETIME, defaultValue)

    /**
     * See [HikariConfig.setConnectionTestQuery]
     */
    fun ConfigurationSource.getConnectionTestQuery(): String? =
        getProperty(CFG_CONNECTIONTESTQUERY)

    /**
     * @param defaultValue See [HikariConfig.setMinimumIdle]
     */
    fun ConfigurationSource.getMinimumIdle(defaultValue: Int) =
        getIntProperty(CFG_MINIMUMIDLE, defaultValue)

    /**
     * @param defaultValue See [HikariConfig.setMaximumPoolSize]
     */
    fun ConfigurationSource.getMaximumPoolSize(defaultValue: Int) =
        getIntProperty(CFG_MAXIMUMPOOLSIZE, defaultValue)

    /**
     * See [HikariConfig.setConnectionInitSql]
     */
    fun ConfigurationSource.getConnectionInitSql(): String? =
        getProperty(CFG_CONNECTIONINITSQL)

    /**
     * @param defaultValue See [HikariConfig.setValidationTimeout]
     */
    fun ConfigurationSource.getValidationTimeout(defaultValue: Long = 5_000) =
        getLongProperty(CFG_VALIDATIONTIMEOUT, defaultValue)

    /**
     * Reads the driver properties, given as a JSON object of string (or null) values.
     * See [HikariConfig.addDataSourceProperty]
     */
    fun ConfigurationSource.getDriverProperties(): Map<String, String?> {
        val driverPropertiesJson = getProperty(CFG_DRIVERPROPERTIES, "{}")
        val objectMapper = ObjectMapper()
        val node = objectMapper.readTree(driverPropertiesJson)
        require(node.isObject) { "$CFG_DRIVERPROPERTIES must be a json object" }
        val properties = (node as ObjectNode)
        return properties.fields().asSequence().map { (prop, jsonValue) ->
            val propValue = if (jsonValue.isNull) {
                null
            } else {
                require(jsonValue.isTextual) { "$configPath.$CFG_DRIVERPROPERTIES json property $prop must be a json string" }
                jsonValue.asText()
            }
            prop to propValue
        }.toMap()
    }

    /**
     * Return Autoconfigured driver properties depending on driverClassName
     * @param driverClassName
     * @param url
     * @return Autoconfigured driver properties
     */
    @JvmStatic
    fun autoConfiguredDriverProperties(
        driverClassName: String,
        url: String
    ): Map<String, String> {
        return when {
            driverClassName in ORACLE_DRIVER_CLASSES -> AUTOCONFIGURED_ORACLE_DRIVER_PROPERTIES
            driverClassName in POSTGRES_DRIVER_CLASSES -> AUTOCONFIGURED_POSTGRES_DRIVER_PROPERTIES
            // an url already requesting encryption keeps it
            driverClassName in SQL_SERVER_DRIVER_CLASSES -> if (url.contains(";$SQLSERVER_ENCRYPT=true")) {
                AUTOCONFIGURED_SQLSERVER_DRIVER_PROPERTIES.filterNot { it.key == SQLSERVER_ENCRYPT }
            } else {
                AUTOCONFIGURED_SQLSERVER_DRIVER_PROPERTIES
            }
            else -> ImmutableMap.of()
        }
    }
}
