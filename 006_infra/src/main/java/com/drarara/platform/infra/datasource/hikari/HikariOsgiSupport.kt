/*
 * Configures how a HikariConfig obtains connections, choosing once per JVM from the
 * xdm.datasource.useHikariDriverDataSource system property, which defaults to false. When that
 * flag is set, Hikari loads the driver itself from driverClassName and jdbcUrl. Otherwise a Driver
 * is loaded here and wrapped in DriverDataSource. Under OSGi, driver-class setup, pool
 * construction and class loading go through OsgiUtil helpers.
 */
package com.drarara.platform.infra.datasource.hikari

import com.drarara.commons.util.lang.SystemProperties
import com.drarara.commons.util.osgi.OsgiUtil
import com.zaxxer.hikari.HikariConfig
import com.zaxxer.hikari.HikariDataSource
import java.sql.Driver

object HikariOsgiSupport {
    private val useHikariDriverDataSource = SystemProperties.booleanProp("xdm.datasource.useHikariDriverDataSource", false)

    fun HikariConfig.configureConnectivity(
        driver: String,
        url: String,
        username: String?,
        password: String?,
        driverProperties: Map<String, String?>
    ) {
        // Credentials are set on the config in both branches; the DriverDataSource path also
        // receives them directly.
        this.username = username
        this.password = password

        if (useHikariDriverDataSource) {
            if (OsgiUtil.isRunningInOsgi()) {
                OsgiUtil.systemThreadExec {
                    this.driverClassName = driver
                }
            } else {
                this.driverClassName = driver
            }
            this.jdbcUrl = url
            driverProperties.forEach { (prop, value) ->
                if (value != null) this.addDataSourceProperty(prop, value)
            }
        } else {
            val driverInstance = createDriverInstance(driver)
            this.dataSource = DriverDataSource(url, driverInstance, driverProperties, username, password)
        }
    }

    fun createHikariDataSource(hikariConfig: HikariConfig): HikariDataSource {
        // Only a config without a preset dataSource, meaning the driverClassName path, is built
        // through systemThreadExec; a RuntimeException cause is rethrown in place of its wrapper.
        if (hikariConfig.dataSource == null && OsgiUtil.isRunningInOsgi()) {
            try {
                return OsgiUtil.systemThreadExec { HikariDataSource(hikariConfig) }
            } catch (re: RuntimeException) {
                val cause = re.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                throw re
            }
        }
        return HikariDataSource(hikariConfig)
    }

    private fun createDriverInstance(driver: String): Driver {
        return loadDriverClass(driver).newInstance() as Driver
    }

    private fun loadDriverClass(driver: String): Class<*> {
        if (OsgiUtil.isRunningInOsgi()) {
            try {
                return OsgiUtil.getSystemClassLoader().loadClass(driver)
            } catch (e: ClassNotFoundException) {
                // Fallback on bundle ClassLoader.
                try {
                    return HikariDataSource::class.java.classLoader.loadClass(driver)
                } catch (cnfe: ClassNotFoundException) {
                    // When both loaders fail, the system-loader exception is rethrown rather than
                    // the fallback one.
                    throw e
                }
            }
        } else {
            return HikariDataSource::class.java.classLoader.loadClass(driver)
        }
    }
}
