/*
 * Adapts one JDBC Driver to the DataSource interface. The constructor checks that the driver
 * accepts the URL. It also fixes username, password and extra properties into one Properties
 * object, which every no-argument getConnection call passes to Driver.connect. Logging and
 * unwrapping are unsupported, and the login timeout is read and written on DriverManager's
 * JVM-wide setting.
 */
package com.drarara.platform.infra.datasource.hikari

import java.io.PrintWriter
import java.sql.Connection
import java.sql.Driver
import java.sql.DriverManager
import java.sql.SQLException
import java.sql.SQLFeatureNotSupportedException
import java.util.Properties
import java.util.logging.Logger
import javax.sql.DataSource

class DriverDataSource(
    val jdbcUrl: String,
    val driver: Driver,
    properties: Map<String, String?>,
    username: String?,
    password: String?
) : DataSource {
    val driverProperties: Properties = buildDriverProperties(properties, username, password)

    init {
        // Check for correct driver
        try {
            // Both a false acceptsURL and an SQLException from it become IllegalArgumentException,
            // with any password in the URL masked in the message.
            require(driver.acceptsURL(jdbcUrl)) { "Driver " + driver.javaClass + " claims to not accept jdbcUrl, " + sanitizeJdbcUrl(jdbcUrl) }
        } catch (e: SQLException) {
            throw IllegalArgumentException("Driver " + driver.javaClass + " claims to not accept jdbcUrl, " + sanitizeJdbcUrl(jdbcUrl), e)
        }
    }

    @Throws(SQLException::class)
    override fun getConnection(): Connection {
        return driver.connect(jdbcUrl, driverProperties)
    }

    @Throws(SQLException::class)
    override fun getConnection(username: String?, password: String?): Connection {
        // Works on a copy so per-call credentials never reach the shared driverProperties used by
        // getConnection().
        val clone = driverProperties.clone() as Properties
        if (username != null) {
            clone.put("user", username)
            // user is always set, but username is overwritten only when the stored properties
            // already had that key.
            if (clone.containsKey("username")) {
                clone.put("username", username)
            }
        }
        if (password != null) {
            clone.put("password", password)
        }
        return driver.connect(jdbcUrl, clone)
    }

    @Throws(SQLException::class)
    override fun getLogWriter(): PrintWriter {
        throw SQLFeatureNotSupportedException()
    }

    @Throws(SQLException::class)
    override fun setLogWriter(logWriter: PrintWriter?) {
        throw SQLFeatureNotSupportedException()
    }

    @Throws(SQLException::class)
    override fun setLoginTimeout(seconds: Int) {
        DriverManager.setLoginTimeout(seconds)
    }

    @Throws(SQLException::class)
    override fun getLoginTimeout(): Int {
        return DriverManager.getLoginTimeout()
    }

    @Throws(SQLFeatureNotSupportedException::class)
    override fun getParentLogger(): Logger? {
        return driver.parentLogger
    }

    @Throws(SQLException::class)
    override fun <T> unwrap(iface: Class<T>): T {
        throw SQLFeatureNotSupportedException()
    }

    @Throws(SQLException::class)
    override fun isWrapperFor(iface: Class<*>?): Boolean {
        return false
    }

    companion object {
        private fun sanitizeJdbcUrl(jdbcUrl: String): String {
            // Masks the value after password= up to the next &, # or ; and keeps the rest, e.g.
            // ?user=u&password=s3&ssl=1 becomes ?user=u&password=<*******>&ssl=1.
            val sanitizedUrl = jdbcUrl.replace("([?&;]password=)[^&#;]*(.*)".toRegex(), "$1<*******>$2")
            return sanitizedUrl
        }

        private fun buildDriverProperties(
            properties: Map<String, String?>,
            username: String?,
            password: String?
        ): Properties {
            val driverProperties = Properties()

            for ((key, value) in properties) {
                // Null values are skipped because Properties, being a Hashtable, rejects null
                // values.
                if (value != null) driverProperties.setProperty(key, value)
            }

            if (username != null) {
                // An explicit user entry in the map beats the username argument: a map with user=a
                // and username b keeps user=a.
                driverProperties.put("user", driverProperties.getProperty("user", username))
            }
            if (password != null) {
                driverProperties.put("password", driverProperties.getProperty("password", password))
            }
            return driverProperties
        }
    }
}
